/*
 * Holds one page of the user's bids as parsed from a reply, nested three deep: the page holds a
 * list of bids, each bid points to the auction it was placed on, and each auction holds thumbnails
 * of its goods. Every class here only stores values through getter and setter pairs, with no
 * checks or logic, so any rule about the data is kept by the code that reads it. Setters store the
 * given list reference itself, so a caller that later changes that list changes the bean too.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of auctions the user has bid on. An empty nextToken marks the last page.
 */
public class MyShootBean implements Serializable {
    private String nextToken;
    /**
     * Null until set, so a reader must handle null as well as an empty list.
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
     * haveGoods true means the bid offers goods, so the screen shows them instead of the amount.
     */
    public static class DataDTO {
        private String auctionId;
        /**
         * A primitive, so an unset value is false and such a bid shows its amount.
         */
        private boolean haveGoods;
        /**
         * Kept as text, not a number, so it is shown as received; parse it before comparing or
         * summing amounts.
         */
        private String bidAmount;
        /**
         * Null until set; the title, price, countdown and goods of this row all come from it.
         */
        private AuctionDTO auction;

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public boolean isHaveGoods() {
            return haveGoods;
        }

        public void setHaveGoods(boolean haveGoods) {
            this.haveGoods = haveGoods;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public AuctionDTO getAuction() {
            return auction;
        }

        public void setAuction(AuctionDTO auction) {
            this.auction = auction;
        }

        /**
         * auctionCreateTimeStamp is in milliseconds and auctionTimeLimit in seconds; the countdown
         * adds them.
         */
        public static class AuctionDTO {
            private String auctionBidId;
            private String auctionTitle;
            private String upsetPrice;
            /**
             * Epoch milliseconds held as a long, since such values do not fit an int, which tops
             * out at 2,147,483,647.
             */
            private long auctionCreateTimeStamp;
            /**
             * Seconds, so the countdown ends at auctionCreateTimeStamp + auctionTimeLimit * 1000;
             * for example 1,000,000 ms plus a limit of 60 s gives 1,060,000 ms. In int arithmetic
             * the product wraps for limits above 2,147,483 seconds, so widen to long before
             * multiplying.
             */
            private int auctionTimeLimit;
            /**
             * Stored apart from goods; nothing here keeps it equal to goods.size(), so a row can
             * report more goods than it has thumbnails.
             */
            private int goodsTotalCount;
            private List<GoodsDTO> goods;

            public String getAuctionBidId() {
                return auctionBidId;
            }

            public void setAuctionBidId(String auctionBidId) {
                this.auctionBidId = auctionBidId;
            }

            public String getAuctionTitle() {
                return auctionTitle;
            }

            public void setAuctionTitle(String auctionTitle) {
                this.auctionTitle = auctionTitle;
            }

            public String getUpsetPrice() {
                return upsetPrice;
            }

            public void setUpsetPrice(String upsetPrice) {
                this.upsetPrice = upsetPrice;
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

            public static class GoodsDTO {
                private String goodsPicture;
                private String goodsLevelImage;
                /**
                 * Text here, while OfferListBean's goods entries keep a field of the same name as
                 * an int, so values cannot be copied across without conversion.
                 */
                private String goodsListCount;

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
}
