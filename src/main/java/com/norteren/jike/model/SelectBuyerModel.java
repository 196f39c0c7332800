/*
 * Names one bid of an auction by auction id and auction bid id; it has the same fields as
 * MyPriceModel.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class SelectBuyerModel implements Serializable {
    private String auctionId;
    private String auctionBidId;

    public SelectBuyerModel(String auctionId, String auctionBidId) {
        this.auctionId = auctionId;
        this.auctionBidId = auctionBidId;
    }
}
