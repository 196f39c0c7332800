/*
 * Bundles three parts of the crystal ball info in one reply: the rule text, the list of grand
 * prizes, and a single level object holding the level icon URL. Any part missing from the reply
 * stays null, so each one needs its own null check.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Crystal ball info: the rule text, the grand prizes (qjjpz) and their level.
 */
public class CrystalBallDrawBean implements Serializable {
    private String rule;
    /**
     * Under Gson's default name matching, the field name is the JSON key, so renaming qjjpz stops
     * the list from being filled.
     */
    private List<QjjpzDTO> qjjpz;
    /**
     * A single object rather than a list, so getLevel().getPictureUrl() throws
     * NullPointerException when level is absent.
     */
    private LevelDTO level;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<QjjpzDTO> getQjjpz() {
        return qjjpz;
    }

    public void setQjjpz(List<QjjpzDTO> qjjpz) {
        this.qjjpz = qjjpz;
    }

    public LevelDTO getLevel() {
        return level;
    }

    public void setLevel(LevelDTO level) {
        this.level = level;
    }

    /**
     * One grand prize. A non-zero zt marks a pre-sale prize.
     */
    public static class QjjpzDTO implements Serializable {
        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        /**
         * An absent zt reads 0, so the prize counts as not pre-sale.
         */
        private int zt;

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

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }
    }

    /**
     * Holds only the level icon URL; Gson ignores any other keys in the level object.
     */
    public static class LevelDTO implements Serializable {
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
