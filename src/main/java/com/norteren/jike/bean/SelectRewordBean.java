/*
 * Holds one page of goods entries together with the token for the next page. Each entry mixes
 * values that describe the goods, such as ids, name, images, price and counts, with two boolean
 * flags. All of them are plain fields with no checks, so a setter stores any value, negative
 * counts included. The class declares no constructor, so the implicit no-argument one leaves
 * strings null, numbers 0 and both flags false until each is set.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods that can be locked or put up for auction.
 */
public class SelectRewordBean implements Serializable {
    private String nextToken;
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * count comes from the server. maxCount, goodsListCount, check and close are kept by the
     * selection screen, which also builds single-unit copies with the no-argument constructor.
     * specialLabel 1 marks goods that cannot be auctioned.
     */
    public static class DataDTO {
        private String goodsId;
        private String goodsLevelId;
        private String goodsName;
        private String goodsPicture;
        private String goodsLevelImage;
        /**
         * A double, so totals derived from it carry binary rounding: 0.1 * 3 gives
         * 0.30000000000000004, which needs rounding before it is shown or compared.
         */
        private double recyclePrice;
        private int count;
        private int specialLabel;
        private int goodsStatus;
        /**
         * Nothing in the class keeps count, maxCount and goodsListCount in step. Setting one
         * leaves the others as they were, so code that relies on, say, goodsListCount never
         * exceeding maxCount has to check that itself.
         */
        private int maxCount;
        private int goodsListCount;
        /**
         * check and close both start false on any new instance, so a copy made with the
         * no-argument constructor has neither flag set until its setters run.
         */
        private boolean check;
        private boolean close;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isClose() {
            return close;
        }

        public void setClose(boolean close) {
            this.close = close;
        }
    }
}
