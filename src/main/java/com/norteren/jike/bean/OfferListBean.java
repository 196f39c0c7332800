/*
 * Holds the bids placed on one auction as parsed from a reply. Each bid carries the bidder's id,
 * name and avatar, the amount as text, a status code, a black flag, and any goods offered with
 * their count and list. The classes only store values, so filtering and display rules live in the
 * code that reads them.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bids on one auction.
 */
public class OfferListBean implements Serializable {
    /**
     * Null until set, so a reader must handle null as well as an empty list.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One bid. id is the bid id. status 2 is dropped by the seller's screen; goodsTotalCount 0
     * means a money-only bid.
     */
    public static class DataDTO {
        /**
         * Identifies the bid itself; the bidder is userId, a separate field.
         */
        private String id;
        private String userId;
        private String username;
        private String headUrl;
        /**
         * Text, not a number; parse it before comparing two bids.
         */
        private String bidAmount;
        /**
         * A primitive with 0 when unset, so a bid whose status is missing does not equal 2 and is
         * kept.
         */
        private int status;
        private boolean black;
        /**
         * Kept apart from auctionBidGoodsList; nothing here keeps the count equal to the list's
         * size, so the money-only test is on this count rather than on the list being empty.
         */
        private int goodsTotalCount;
        /**
         * Null until set, so check it before iterating even when goodsTotalCount is above 0.
         */
        private List<AuctionBidGoodsListDTO> auctionBidGoodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isBlack() {
            return black;
        }

        public void setBlack(boolean black) {
            this.black = black;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public List<AuctionBidGoodsListDTO> getAuctionBidGoodsList() {
            return auctionBidGoodsList;
        }

        public void setAuctionBidGoodsList(List<AuctionBidGoodsListDTO> auctionBidGoodsList) {
            this.auctionBidGoodsList = auctionBidGoodsList;
        }

        public static class AuctionBidGoodsListDTO {
            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * An int here, while MyShootBean's goods keep goodsListCount as text, so counts here
             * can be summed without parsing.
             */
            private int goodsListCount;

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

            public int getGoodsListCount() {
                return goodsListCount;
            }

            public void setGoodsListCount(int goodsListCount) {
                this.goodsListCount = goodsListCount;
            }
        }
    }
}
