/*
 * Carries the result of a crystal ball draw as a list of prizes won. Each entry has the same
 * fields as a BallGradeBean prize except id, so a prize won carries no lastId for paging.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of drawing crystal balls: the prizes won.
 */
public class CryBallDrawBean implements Serializable {
    /**
     * Null when the reply has no dataList key; readers must check before showing the prizes.
     */
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * One prize won: dc is its grade, pictureUrl the grade's level icon. A non-zero zt marks a
     * pre-sale prize.
     */
    public static class DataListDTO implements Serializable {
        /**
         * The grade is a string, not a number, so compare it as text.
         */
        private String dc;
        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        private String pictureUrl;
        /**
         * An entry without zt reads the int default 0 and counts as not pre-sale.
         */
        private int zt;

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
