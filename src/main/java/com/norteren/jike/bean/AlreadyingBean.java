/*
 * Gson model of the dealt-auction list: a page with nextToken and entries, each holding the bid
 * and a nested auction with its goods. Every nested class is Serializable, so an entry can go
 * whole into an Intent or Bundle. Field names must keep matching the JSON keys.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's dealt auctions, paged by nextToken.
 */
public class AlreadyingBean implements Serializable {
    /**
     * Sent back to fetch the next page.
     */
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
     * One entry: the user's bid on an auction. haveGoods tells whether the bid was made with goods
     * instead of money.
     */
    public static class DataDTO implements Serializable {
        private String auctionId;
        /**
         * true for a bid made with goods; false otherwise, which is also the value when the key is
         * missing.
         */
        private boolean haveGoods;
        /**
         * Kept as the string that was sent, so it must be parsed before any arithmetic.
         */
        private String bidAmount;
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
         * goodsTotalCount is the auction's whole goods count; goods may list fewer.
         */
        public static class AuctionDTO implements Serializable {
            /**
             * Has a getter but no setter, so only Gson fills it from the reply.
             */
            private String auctionBidId;
            private String auctionTitle;
            /**
             * A double, unlike the string bidAmount; formatting it for display is left to the
             * caller.
             */
            private double upsetPrice;
            /**
             * Example: 12 here with three goods rows means nine items are counted but not listed.
             */
            private int goodsTotalCount;
            private List<GoodsDTO> goods;

            public String getAuctionBidId() {
                return auctionBidId;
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

            public static class GoodsDTO implements Serializable {
                private String goodsPicture;
                private String goodsLevelImage;
                /**
                 * A count per goods row, held as a string, separate from the int total on the
                 * auction.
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
