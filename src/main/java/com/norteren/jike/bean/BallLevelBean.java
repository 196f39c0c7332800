/*
 * Holds the prize list of one grade; each entry is a goods record plus two flags, zt and isCheck,
 * that a reader checks per entry to decide how to show it.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Prize list of one crystal ball grade.
 */
public class BallLevelBean implements Serializable {
    /**
     * Stays null until set or parsed, and a reply without this key leaves it null rather than
     * empty, so check before iterating.
     */
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * One prize. A non-zero zt marks a pre-sale prize; isCheck marks one already taken.
     */
    public static class DataListDTO implements Serializable {
        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        private String pictureUrl;
        /**
         * An entry whose reply omits zt reads the int default 0, so it counts as not pre-sale.
         */
        private int zt;
        /**
         * Defaults to false, so an entry the reply does not mark counts as not taken until
         * setIsCheck(true) is called.
         */
        private boolean isCheck;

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

        /**
         * The getter is named isIsCheck and pairs with setIsCheck; callers must use these exact
         * names.
         */
        public boolean isIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
