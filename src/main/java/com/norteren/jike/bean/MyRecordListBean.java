/*
 * Holds a list of draw records, each with a goods name, two image addresses, a millisecond update
 * time and an int status. The class only stores and returns what it is given.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own crystal draw records.
 */
public class MyRecordListBean implements Serializable {
    /**
     * Null when the reply sends no list, so callers check it before reading rows.
     */
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * One record. updateTimestamp is in milliseconds; goodsStatus 0 hides the record mark.
     */
    public static class DataListDTO {
        private String goodsName;
        private String goodsUrl;
        private String pictureUrl;
        /**
         * Milliseconds: two records 90,000 apart were updated 1.5 minutes apart.
         */
        private long updateTimestamp;
        /**
         * An int here, while LotteryDrawBean's goodsStatus is a string. A check written as
         * "0".equals for one does not fit the other, which needs == 0.
         */
        private int goodsStatus;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public long getUpdateTimestamp() {
            return updateTimestamp;
        }

        public void setUpdateTimestamp(long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }
}
