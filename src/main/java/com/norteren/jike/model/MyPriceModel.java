/*
 * Names one bid within one auction by the auction id and the auction bid id.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class MyPriceModel implements Serializable {
    private String auctionId;
    private String auctionBidId;

    public MyPriceModel(String auctionId, String auctionBidId) {
        this.auctionId = auctionId;
        this.auctionBidId = auctionBidId;
    }
}
