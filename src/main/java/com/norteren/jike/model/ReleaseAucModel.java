/*
 * Serializable holder for releasing an auction: an auctionHistoryId, an upset price, a direct
 * transaction price with an int flag beside it, and a goods list. The constructor sets all five,
 * and accessors read or replace them. The class also declares its own nested GoodsDTO, but the
 * goods field and its accessors use LockModel's GoodsDTO instead.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

public class ReleaseAucModel implements Serializable {
    private String auctionHistoryId;
    /**
     * Prices are kept as strings, so any number formatting or parsing happens outside this class.
     */
    private String upsetPrice;
    private String directTransactionPrice;
    /**
     * Typed with LockModel.GoodsDTO, so instances of the nested GoodsDTO below cannot be placed in
     * this list.
     */
    private List<LockModel.GoodsDTO> goods;
    /**
     * An int rather than a boolean, and nothing ties its value to whether directTransactionPrice
     * is null or empty.
     */
    private int haveDirectTransactionPrice;

    public int getHaveDirectTransactionPrice() {
        return haveDirectTransactionPrice;
    }

    public void setHaveDirectTransactionPrice(int haveDirectTransactionPrice) {
        this.haveDirectTransactionPrice = haveDirectTransactionPrice;
    }

    /**
     * Takes the flag before the goods list, unlike the order the fields are declared in, so check
     * argument order when calling.
     */
    public ReleaseAucModel(String auctionHistoryId, String upsetPrice, String directTransactionPrice, int haveDirectTransactionPrice, List<LockModel.GoodsDTO> goods) {
        this.auctionHistoryId = auctionHistoryId;
        this.upsetPrice = upsetPrice;
        this.directTransactionPrice = directTransactionPrice;
        this.goods = goods;
        this.haveDirectTransactionPrice = haveDirectTransactionPrice;
    }

    public String getAuctionHistoryId() {
        return auctionHistoryId;
    }

    public void setAuctionHistoryId(String auctionHistoryId) {
        this.auctionHistoryId = auctionHistoryId;
    }

    public String getUpsetPrice() {
        return upsetPrice;
    }

    public void setUpsetPrice(String upsetPrice) {
        this.upsetPrice = upsetPrice;
    }

    public String getDirectTransactionPrice() {
        return directTransactionPrice;
    }

    public void setDirectTransactionPrice(String directTransactionPrice) {
        this.directTransactionPrice = directTransactionPrice;
    }

    public List<LockModel.GoodsDTO> getGoods() {
        return goods;
    }

    public void setGoods(List<LockModel.GoodsDTO> goods) {
        this.goods = goods;
    }

    /**
     * Static nested type with no declared constructor, so it has the default no-argument one and
     * each field is filled through its setter. Its int goodsListCount defaults to 0 and its string
     * fields default to null.
     */
    public static class GoodsDTO {
        private String goodsId;
        private String goodsLevelId;
        private int goodsListCount;
        private String goodsName;
        private String goodsPicture;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsLevelId() {
            return goodsLevelId;
        }

        public void setGoodsLevelId(String goodsLevelId) {
            this.goodsLevelId = goodsLevelId;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }
    }
}
