/*
 * Filters items by an int auctionStatus and a goodsStatus of 0 or 1, both fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * goodsStatus 0 现货, 1 预售。
 */
public class RewordBagModel implements Serializable {
    private int auctionStatus;
    private int goodsStatus;

    public RewordBagModel(int auctionStatus, int goodsStatus) {
        this.auctionStatus = auctionStatus;
        this.goodsStatus = goodsStatus;
    }
}
