/*
 * Wraps the auction id of a request, set once in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class BuyerOfferListModel implements Serializable {
    private String auctionId;

    public BuyerOfferListModel(String auctionId) {
        this.auctionId = auctionId;
    }
}
