/*
 * Holds one page of collected items in a single entry type that carries both pool fields and
 * auction fields. Fields the reply does not fill keep Java defaults: null strings and 0 numbers. A
 * pool entry therefore reads null and 0.0 for the auction fields, and an auction entry reads the
 * same for the pool fields.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's collection, paged by nextToken. Collected pools and collected
 * auctions share this entry type.
 */
public class CollectionListBean implements Serializable {
    /**
     * Kept exactly as the reply sends it; this class gives no meaning to a null or empty value.
     */
    private String nextToken;
    /**
     * Null when the reply has no data key.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Pool fields: cover, designation, unitPriceType (1 priced in points), unitPrice, obNum and
     * favoriteCount. Auction fields: auctionPicture, auctionTitle, upsetPrice and
     * directTransactionPrice (0 when there is no buy-now price).
     */
    public static class DataDTO implements Serializable {
        /**
         * The only field that both entry kinds fill.
         */
        private String id;
        private String cover;
        private String designation;
        /**
         * An entry without this key reads 0, which is not the points value 1, so it is treated as
         * not priced in points.
         */
        private int unitPriceType;
        /**
         * Held as a binary double, so a value such as 0.1 is not exact and may need rounding
         * before display.
         */
        private double unitPrice;
        /**
         * obNum is a String and favoriteCount an int, so an absent obNum reads null while an
         * absent favoriteCount reads 0.
         */
        private String obNum;
        private int favoriteCount;
        /**
         * Auction fields start here; on a pool entry they stay null or 0.0.
         */
        private String auctionPicture;
        private String auctionTitle;
        private double upsetPrice;
        /**
         * An absent key also reads 0.0, so an entry without it looks the same as one with no
         * buy-now price.
         */
        private double directTransactionPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public int getUnitPriceType() {
            return unitPriceType;
        }

        public void setUnitPriceType(int unitPriceType) {
            this.unitPriceType = unitPriceType;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getObNum() {
            return obNum;
        }

        public void setObNum(String obNum) {
            this.obNum = obNum;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getAuctionPicture() {
            return auctionPicture;
        }

        public void setAuctionPicture(String auctionPicture) {
            this.auctionPicture = auctionPicture;
        }

        public String getAuctionTitle() {
            return auctionTitle;
        }

        public void setAuctionTitle(String auctionTitle) {
            this.auctionTitle = auctionTitle;
        }

        public double getUpsetPrice() {
            return upsetPrice;
        }

        public void setUpsetPrice(double upsetPrice) {
            this.upsetPrice = upsetPrice;
        }

        public double getDirectTransactionPrice() {
            return directTransactionPrice;
        }

        public void setDirectTransactionPrice(double directTransactionPrice) {
            this.directTransactionPrice = directTransactionPrice;
        }
    }
}
