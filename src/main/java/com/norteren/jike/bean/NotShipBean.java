/*
 * Holds one page of the reward bag as parsed from a reply: a page token and a list of stacks, each
 * describing one kind of goods with its level, pictures, recycle price, count, status values and
 * creation time. The classes only store values; NotShipShowBean groups these same DataDTO objects
 * for display, and the screens add single-copy entries of this type. The creation time is kept
 * both as text and as a number, and nothing here keeps the two in step.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the reward bag. An empty nextToken marks the last page.
 */
public class NotShipBean implements Serializable {
    private String nextToken;
    /**
     * Null until set, so a reader must handle null as well as an empty list.
     */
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
     * One stack of the same goods. count is the stack size; showType is set only on the single
     * copies the screens build when expanding a stack.
     */
    public static class DataDTO {
        private String goodsId;
        private String goodsLevelId;
        private String goodsLevel;
        private String goodsName;
        private String goodsPicture;
        private String goodsLevelImage;
        /**
         * A double, so arithmetic carries binary rounding: a stack of 3 at 0.1 gives 3 * 0.1 =
         * 0.30000000000000004, so round before showing a total.
         */
        private double recyclePrice;
        /**
         * An unset value is 0. Expanding a stack with a count of 3 gives three single entries.
         */
        private int count;
        private int goodsStatus;
        private int specialLabel;
        /**
         * The accessors are isIsNew and setIsNew, so code that finds properties through accessors
         * sees the name isNew, matching the field.
         */
        private boolean isNew;
        private String createTime;
        /**
         * Number form of the creation time; comparing these longs orders entries without parsing
         * the createTime text.
         */
        private long createTimeStamp;
        /**
         * Read through getShowType rather than an is-prefixed getter; entries taken from the reply
         * keep the default false.
         */
        private boolean showType;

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

        public String getGoodsLevel() {
            return goodsLevel;
        }

        public void setGoodsLevel(String goodsLevel) {
            this.goodsLevel = goodsLevel;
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

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getSpecialLabel() {
            return specialLabel;
        }

        public void setSpecialLabel(int specialLabel) {
            this.specialLabel = specialLabel;
        }

        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public boolean getShowType() {
            return showType;
        }

        public void setShowType(boolean showType) {
            this.showType = showType;
        }
    }
}
