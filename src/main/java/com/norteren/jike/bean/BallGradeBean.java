package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Prizes of the crystal ball grades. Each entry's id is what the next request sends as lastId.
 */
public class BallGradeBean implements Serializable {
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * One prize: dc is the grade it belongs to, pictureUrl the grade's level icon. A non-zero zt
     * marks a pre-sale prize.
     */
    public static class DataListDTO implements Serializable {
        private String id;
        private String dc;
        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        private String pictureUrl;
        private int zt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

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

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }
    }
}
