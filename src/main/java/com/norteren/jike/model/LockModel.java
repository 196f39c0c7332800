/*
 * Batch lock and unlock request: every item in goods is meant to move from auctionStatus to
 * targetStatus. GoodsDTO describes one selected item and its chosen count. BuyModel also uses it
 * for the goods offered with a bid, and because it is Serializable it can be passed between
 * screens. The outer request cannot change after construction, while GoodsDTO is a plain mutable
 * bean with a getter and a setter for every field.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

/**
 * 批量加锁/解锁：赏品从 auctionStatus 改为 targetStatus (0 未发货, 10 已加锁)。
 */
public class LockModel implements Serializable {
    /**
     * Both status fields take the codes listed above; for example, 0 to 10 locks unshipped items
     * and 10 to 0 unlocks locked ones.
     */
    private int auctionStatus;
    private int targetStatus;
    /**
     * The list reference is stored as passed, so later changes to the caller's list also show up
     * here.
     */
    private List<GoodsDTO> goods;

    public LockModel(int auctionStatus, int targetStatus, List<GoodsDTO> goods) {
        this.auctionStatus = auctionStatus;
        this.targetStatus = targetStatus;
        this.goods = goods;
    }

    /**
     * 选中的一种赏品及数量，也在页面间以 Serializable 传递。
     */
    public static class GoodsDTO implements Serializable {
        private String goodsId;
        private String goodsName;
        private String goodsLevelId;
        private String goodsPicture;
        private String goodsLevelImage;
        private double recyclePrice;
        private int goodsListCount;
        /**
         * count and maxCount are independent fields; no setter here checks count against maxCount
         * or keeps either value positive.
         */
        private int count;
        private int maxCount;
        private int specialLabel;
        private int goodsStatus;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsLevelId() {
            return goodsLevelId;
        }

        public void setGoodsLevelId(String goodsLevelId) {
            this.goodsLevelId = goodsLevelId;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsLevelImage() {
            return goodsLevelImage;
        }

        public void setGoodsLevelImage(String goodsLevelImage) {
            this.goodsLevelImage = goodsLevelImage;
        }

        public double getRecyclePrice() {
            return recyclePrice;
        }

        public void setRecyclePrice(double recyclePrice) {
            this.recyclePrice = recyclePrice;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getSpecialLabel() {
            return specialLabel;
        }

        public void setSpecialLabel(int specialLabel) {
            this.specialLabel = specialLabel;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }
}
