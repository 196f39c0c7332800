package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of one draw request: one entry per prize drawn.
 */
public class LotteryDrawBean implements Serializable {
    private List<DrawDTO> draw;

    public List<DrawDTO> getDraw() {
        return draw;
    }

    public void setDraw(List<DrawDTO> draw) {
        this.draw = draw;
    }

    /**
     * One drawn prize. goodsStatus is a string and "0" means no pre-sale mark; goodsLevelSort 3 to
     * 6 go to the header list of the result popup.
     */
    public static class DrawDTO {
        private String goodsName;
        private String goodsPicture;
        private String pictureUrl;
        private String goodsStatus;
        private int goodsLevelSort;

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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }
    }
}
