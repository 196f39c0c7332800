/*
 * Holds one page of auctions with the token for the next page. Each auction bundles seller
 * details, prices, timing values, a bid, counters and a list of goods lines; the bid and each
 * goods line are separate nested objects reached through getBid() and getGoods(). All values are
 * plain fields with no checks and no derived values, so anything computed from them, such as an
 * end time or a total count, is left to the reader. Counters are mixed in type: bidCount and each
 * goods line count are strings, while favoriteCount and goodsTotalCount are ints.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Auctions on the trade list; the detail screens read the first entry only.
 */
public class TransactionBean implements Serializable {
    private String nextToken;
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
     * One auction. bid is the current user's own bid, present when auctionBidId is set.
     */
    public static class DataDTO {
        private String id;
        private String sellerName;
        private String sellerHeadUrl;
        /**
         * Read through isIsSeller() and written through setIsSeller(); java.beans introspection
         * turns isIsSeller into the property name isSeller, which matches the field.
         */
        private boolean isSeller;
        private String auctionTitle;
        private double upsetPrice;
        /**
         * 0 means the auction has no buy-now price.
         */
        private double directTransactionPrice;
        /**
         * Turning auctionTimeLimit from seconds into milliseconds needs long arithmetic: 1,000,000
         * + 3600 * 1000L gives 4,600,000, while an int product such as 3,000,000 * 1000 overflows
         * because it passes 2,147,483,647.
         */
        private long auctionCreateTimeStamp;
        /**
         * Seconds after auctionCreateTimeStamp (milliseconds) when bidding ends.
         */
        private int auctionTimeLimit;
        /**
         * Stored apart from the start time and the limit, and nothing here recomputes it, so it
         * keeps the value it was given however much time passes.
         */
        private long remainingTime;
        /**
         * 0 while bidding is open.
         */
        private int auctionStatus;
        /**
         * Set and read independently of bid; the class does not require bid to be present whenever
         * this is set, so getBid() can still return null.
         */
        private String auctionBidId;
        private BidDTO bid;
        /**
         * A string; the seller screen parses it as a number.
         */
        private String bidCount;
        /**
         * setFavorite does not touch this count, so a count of 4 stays 4 after setFavorite(true)
         * unless setFavoriteCount is called as well.
         */
        private int favoriteCount;
        private boolean favorite;
        private boolean black;
        private String authLevel;
        private String bidPopMessage;
        /**
         * An int total stored apart from the goods list; nothing here ties it to the size of goods
         * or to the sum of the goods lines' string counts.
         */
        private int goodsTotalCount;
        /**
         * getGoods() returns this list object itself, so adding or removing entries through it
         * changes the auction.
         */
        private List<GoodsDTO> goods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getSellerHeadUrl() {
            return sellerHeadUrl;
        }

        public void setSellerHeadUrl(String sellerHeadUrl) {
            this.sellerHeadUrl = sellerHeadUrl;
        }

        public boolean isIsSeller() {
            return isSeller;
        }

        public void setIsSeller(boolean isSeller) {
            this.isSeller = isSeller;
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

        public long getAuctionCreateTimeStamp() {
            return auctionCreateTimeStamp;
        }

        public void setAuctionCreateTimeStamp(long auctionCreateTimeStamp) {
            this.auctionCreateTimeStamp = auctionCreateTimeStamp;
        }

        public int getAuctionTimeLimit() {
            return auctionTimeLimit;
        }

        public void setAuctionTimeLimit(int auctionTimeLimit) {
            this.auctionTimeLimit = auctionTimeLimit;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public String getAuctionBidId() {
            return auctionBidId;
        }

        public void setAuctionBidId(String auctionBidId) {
            this.auctionBidId = auctionBidId;
        }

        public BidDTO getBid() {
            return bid;
        }

        public void setBid(BidDTO bid) {
            this.bid = bid;
        }

        public String getBidCount() {
            return bidCount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public boolean isBlack() {
            return black;
        }

        public void setBlack(boolean black) {
            this.black = black;
        }

        public String getAuthLevel() {
            return authLevel;
        }

        public void setAuthLevel(String authLevel) {
            this.authLevel = authLevel;
        }

        public String getBidPopMessage() {
            return bidPopMessage;
        }

        public void setBidPopMessage(String bidPopMessage) {
            this.bidPopMessage = bidPopMessage;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        /**
         * haveGoods is true when the bid offers goods instead of an amount.
         */
        public static class BidDTO {
            private String id;
            /**
             * Text, so arithmetic needs parsing first, e.g. new BigDecimal("12.50").add(new
             * BigDecimal("1")) gives 13.50; a null here makes that constructor throw
             * NullPointerException.
             */
            private String bidAmount;
            private boolean haveGoods;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBidAmount() {
                return bidAmount;
            }

            public void setBidAmount(String bidAmount) {
                this.bidAmount = bidAmount;
            }

            public boolean isHaveGoods() {
                return haveGoods;
            }

            public void setHaveGoods(boolean haveGoods) {
                this.haveGoods = haveGoods;
            }
        }

        public static class GoodsDTO {
            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * Text like the bid amount: lines "2" and "5" add up to 7 only after parsing each, and
             * a null or non-numeric value makes Integer.parseInt throw NumberFormatException.
             */
            private String goodsListCount;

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

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public String getGoodsLevelImage() {
                return goodsLevelImage;
            }

            public void setGoodsLevelImage(String goodsLevelImage) {
                this.goodsLevelImage = goodsLevelImage;
            }

            public String getGoodsListCount() {
                return goodsListCount;
            }

            public void setGoodsListCount(String goodsListCount) {
                this.goodsListCount = goodsListCount;
            }
        }
    }
}
