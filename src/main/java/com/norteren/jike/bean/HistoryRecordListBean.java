/*
 * Holds the recent draws as a list. Each entry carries the user's name and avatar, the goods
 * image, the level icon, the time of the draw and a status that controls the record mark.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recent crystal ball draws of all users.
 */
public class HistoryRecordListBean implements Serializable {
    /**
     * Null when the reply has no dataList key.
     */
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * One draw. updateTimestamp is in epoch milliseconds; a non-zero goodsStatus shows the record
     * mark.
     */
    public static class DataListDTO implements Serializable {
        private String username;
        /**
         * The three URL fields are plain strings and read null when their keys are missing.
         */
        private String headUrl;
        private String goodsUrl;
        private String pictureUrl;
        /**
         * Milliseconds since the epoch run past the int limit of 2,147,483,647 (for example
         * 1,700,000,000,000), so this must stay a long; divide by 1000 to get seconds.
         */
        private long updateTimestamp;
        /**
         * A record without this key reads 0 and gets no mark.
         */
        private int goodsStatus;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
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
