/*
 * Holds the draw records of a pool: a page token and a list of rows, each with an avatar, draw and
 * goods names, a picture, a time, a count or index, and an id. All values are text that the
 * classes only store, so the rules on count, index and id are applied by the code that reads them.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Draw records of a pool. nextToken pages the infinite-pool records and is empty on the last page.
 */
public class RecodeBean implements Serializable {
    private String nextToken;
    /**
     * Null until set, so a reader must handle null as well as an empty list.
     */
    private List<DrawListDTO> drawList;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DrawListDTO> getDrawList() {
        return drawList;
    }

    public void setDrawList(List<DrawListDTO> drawList) {
        this.drawList = drawList;
    }

    /**
     * updateTime is "yyyy-MM-dd HH:mm". count is "-" for an unranked row, which shows index
     * instead; an id containing "$$$$" marks a lucky reward.
     */
    public static class DrawListDTO {
        /**
         * Test for the marker with id.contains("$$$$") after a null check; in a regular expression
         * each $ is an anchor and has to be escaped.
         */
        private String id;
        private String headUrl;
        private String drawName;
        private String goodsName;
        private String pictureUrl;
        /**
         * Each part has a fixed width, so strings in this pattern sort in time order as plain
         * text; parsing needs DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").
         */
        private String updateTime;
        /**
         * Compare with "-".equals(count) before parsing, because Integer.parseInt("-") throws
         * NumberFormatException; a row with count "-" and index "7" shows 7.
         */
        private String count;
        private String index;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getDrawName() {
            return drawName;
        }

        public void setDrawName(String drawName) {
            this.drawName = drawName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }
}
