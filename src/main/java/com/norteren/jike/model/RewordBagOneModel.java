package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 赏袋数量。auctionStatus 0 未发货, 10 已加锁, 20 已申请, 30 已发货, 40 已卖出。
 */
public class RewordBagOneModel implements Serializable {
    private int auctionStatus;

    public RewordBagOneModel(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }
}
