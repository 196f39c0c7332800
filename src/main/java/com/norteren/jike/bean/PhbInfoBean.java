/*
 * Holds the entries of one rank list as parsed from a reply; every value a row shows is text, plus
 * a flag for the user's own row. The classes apply no order, so rows keep the order of the list
 * they are given.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Entries of one rank list. The row of the current user is marked with isSelf.
 */
public class PhbInfoBean implements Serializable {
    /**
     * Null until set; nothing here ensures that exactly one row has isSelf true.
     */
    private List<SelfRankListDTO> selfRankList;

    public List<SelfRankListDTO> getSelfRankList() {
        return selfRankList;
    }

    public void setSelfRankList(List<SelfRankListDTO> selfRankList) {
        this.selfRankList = selfRankList;
    }

    /**
     * rank, priceStr and goodsNum are shown as text, so they are strings.
     */
    public static class SelfRankListDTO {
        /**
         * Text, so comparing ranks as strings puts "10" before "2"; parse to int before sorting.
         */
        private String rank;
        private String headUrl;
        private String username;
        private String priceStr;
        private String goodsNum;
        /**
         * Read through getIsSelf rather than an is-prefixed getter; false when unset.
         */
        private boolean isSelf;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public boolean getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }
    }
}
