/*
 * Bid request holding the auction id, a bid price kept as a String, and the LockModel.GoodsDTO
 * items offered in exchange, all fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

/**
 * 出价：价格和用于交换的赏品。
 */
public class BuyModel implements Serializable {
    private String auctionId;
    private String bidPrice;
    private List<LockModel.GoodsDTO> goods;

    public BuyModel(String auctionId, String bidPrice, List<LockModel.GoodsDTO> goods) {
        this.auctionId = auctionId;
        this.bidPrice = bidPrice;
        this.goods = goods;
    }
}
