/*
 * Pairs an auction id with a bid price held as a double, both fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 一口价购买。
 */
public class AllBuyModel implements Serializable {
    private String auctionId;
    private double bidPrice;

    public AllBuyModel(String auctionId, double bidPrice) {
        this.auctionId = auctionId;
        this.bidPrice = bidPrice;
    }
}
