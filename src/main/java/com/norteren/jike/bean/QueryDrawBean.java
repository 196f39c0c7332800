/*
 * Holds recent draw results: a list of entries with the draw and goods names, a level sort, a pool
 * id, the winner's user id, a picture and a type. Entries come either from the parsed reply or
 * from an MQTT message filled in by hand, and both paths produce the same DataDTO, so a new field
 * has to be filled on both paths.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recent draw results for the barrage. The raw response is parsed straight into this bean.
 */
public class QueryDrawBean implements Serializable {
    /**
     * Null until set, so a reader must handle null as well as an empty list.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Also filled by hand from an MQTT message, so it has a no-argument constructor.
     */
    public static class DataDTO {
        /**
         * No constructor is declared, so Java supplies the no-argument one; declaring any
         * constructor with arguments removes it unless that one is written out as well.
         */
        private String drawName;
        /**
         * An int, 0 when a hand-built entry does not set it.
         */
        private int goodsLevelSort;
        private String goodsName;
        private String thlbid;
        private String userId;
        private String pictureUrl;
        /**
         * 0 when unset; its codes are not defined in this class.
         */
        private int type;

        public String getDrawName() {
            return drawName;
        }

        public void setDrawName(String drawName) {
            this.drawName = drawName;
        }

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getThlbid() {
            return thlbid;
        }

        public void setThlbid(String thlbid) {
            this.thlbid = thlbid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
