/*
 * Wraps a bid reply: a list of bids, each with a bid amount kept as text and the goods lines that
 * bid covers. Values pass through setters and getters unchanged.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One bid with its goods. Screens read only the first entry of data.
 */
public class MyPriceBean implements Serializable {
    /**
     * Reading the first entry needs a non-null, non-empty list, because get(0) on an empty list
     * throws IndexOutOfBoundsException.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Text, so arithmetic needs parsing first. new BigDecimal("12.50") keeps the two decimals
         * exactly, where a double would not.
         */
        private String bidAmount;
        /**
         * Null when the bid sends no goods, so it must be checked before a loop.
         */
        private List<AuctionBidGoodsListDTO> auctionBidGoodsList;

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public List<AuctionBidGoodsListDTO> getAuctionBidGoodsList() {
            return auctionBidGoodsList;
        }

        public void setAuctionBidGoodsList(List<AuctionBidGoodsListDTO> auctionBidGoodsList) {
            this.auctionBidGoodsList = auctionBidGoodsList;
        }

        /**
         * One goods line of the bid. goodsListCount is an int, shown with a leading ×.
         */
        public static class AuctionBidGoodsListDTO {
            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            /**
             * An image address stored as given; this class does not check it.
             */
            private String goodsLevelImage;
            /**
             * Stays 0 when absent. Joined with the sign it shows as "×0"; a count of 3 gives "×3".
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
