/*
 * Paged item list request like RewordListModel, but it filters by goodsStatus (0 or 1) instead of
 * taking a sort list; all four values are fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * goodsStatus 0 现货, 1 预售。
 */
public class RewordListOneModel implements Serializable {
    private int auctionStatus;
    private String nextToken;
    private int goodsStatus;
    private int limit;

    public RewordListOneModel(int auctionStatus, String nextToken, int goodsStatus, int limit) {
        this.auctionStatus = auctionStatus;
        this.nextToken = nextToken;
        this.goodsStatus = goodsStatus;
        this.limit = limit;
    }
}
