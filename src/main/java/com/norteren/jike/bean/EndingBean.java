/*
 * Models one page of auction bid results as a three-level tree: the outer bean holds paging data
 * and a list of DataDTO entries, each entry holds a bid with one AuctionDTO, and each auction
 * holds a list of GoodsDTO items. Every accessor just stores or returns the reference or primitive
 * it was given, so returned lists are the same instances that were set and can be null. Primitive
 * fields read 0 or false until set while String and list fields read null, so an absent number
 * cannot be told from zero.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

public class EndingBean implements Serializable {
    private String nextToken;
    /**
     * totalSize is an int here, unlike the string totalSize of the other page beans, so an unset
     * value reads 0 rather than null; it is not checked against the size of data.
     */
    private int totalSize;
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * status is a plain int with no meaning assigned in this class; 0 is both the default and
         * a possible set value.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private String id;
        /**
         * auctionId is stored alongside the nested auction object and is not checked against
         * auction.getId().
         */
        private String auctionId;
        /**
         * haveGoods is a boolean flag separate from the auction's goods list; nothing keeps it in
         * step with whether that list is empty.
         */
        private boolean haveGoods;
        /**
         * bidAmount is kept as a string, so comparing bids needs parsing by the caller.
         */
        private String bidAmount;
        private AuctionDTO auction;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
         * Auction details nested under a bid; price, count and time values sit side by side and
         * none is derived from another.
         */
        public static class AuctionDTO {
            private String id;
            private String sellerId;
            private String sellerName;
            /**
             * With a field named isSeller, the accessor pair is isIsSeller and setIsSeller, so
             * JavaBeans introspection exposes a property named isSeller that matches the field
             * name; the same holds for isFavorite.
             */
            private boolean isSeller;
            private String auctionBidId;
            private boolean isFavorite;
            private String auctionTitle;
            private String upsetPrice;
            private String directTransactionPrice;
            /**
             * haveDirectTransactionPrice is a String, not a boolean, so its value is whatever text
             * was set and is not derived from directTransactionPrice.
             */
            private String haveDirectTransactionPrice;
            /**
             * bidCount and favoriteCount are ints; the bean does not tie bidCount to any list of
             * bids.
             */
            private int bidCount;
            private int favoriteCount;
            /**
             * auctionCreateTimeStamp (long) and createTime (String) are independent, so setting
             * one does not update the other, and remainingTime is stored rather than computed from
             * them and auctionTimeLimit.
             */
            private long auctionCreateTimeStamp;
            private int auctionTimeLimit;
            private String createTime;
            private int remainingTime;
            /**
             * aboutToTimeoutFlag is an int rather than a boolean; the class gives no meaning to
             * its values.
             */
            private int aboutToTimeoutFlag;
            /**
             * goodsTotalCount is stored separately from the goods list, so it may differ from
             * goods.size().
             */
            private int goodsTotalCount;
            private int auctionStatus;
            private List<GoodsDTO> goods;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getSellerName() {
                return sellerName;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public boolean isIsSeller() {
                return isSeller;
            }

            public void setIsSeller(boolean isSeller) {
                this.isSeller = isSeller;
            }

            public String getAuctionBidId() {
                return auctionBidId;
            }

            public void setAuctionBidId(String auctionBidId) {
                this.auctionBidId = auctionBidId;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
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

            public String getDirectTransactionPrice() {
                return directTransactionPrice;
            }

            public void setDirectTransactionPrice(String directTransactionPrice) {
                this.directTransactionPrice = directTransactionPrice;
            }

            public String getHaveDirectTransactionPrice() {
                return haveDirectTransactionPrice;
            }

            public void setHaveDirectTransactionPrice(String haveDirectTransactionPrice) {
                this.haveDirectTransactionPrice = haveDirectTransactionPrice;
            }

            public int getBidCount() {
                return bidCount;
            }

            public void setBidCount(int bidCount) {
                this.bidCount = bidCount;
            }

            public int getFavoriteCount() {
                return favoriteCount;
            }

            public void setFavoriteCount(int favoriteCount) {
                this.favoriteCount = favoriteCount;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(int remainingTime) {
                this.remainingTime = remainingTime;
            }

            public int getAboutToTimeoutFlag() {
                return aboutToTimeoutFlag;
            }

            public void setAboutToTimeoutFlag(int aboutToTimeoutFlag) {
                this.aboutToTimeoutFlag = aboutToTimeoutFlag;
            }

            public int getGoodsTotalCount() {
                return goodsTotalCount;
            }

            public void setGoodsTotalCount(int goodsTotalCount) {
                this.goodsTotalCount = goodsTotalCount;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            public List<GoodsDTO> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsDTO> goods) {
                this.goods = goods;
            }

            /**
             * One goods item of an auction; goodsLevelSort is an int reading 0 until set, while
             * goodsListCount is a String, so the two count-like values need different handling.
             */
            public static class GoodsDTO {
                private String goodsId;
                private int goodsLevelSort;
                private String goodsLevel;
                private String goodsLevelId;
                private String goodsName;
                private String goodsPicture;
                private String goodsLevelImage;
                private String goodsListCount;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public int getGoodsLevelSort() {
                    return goodsLevelSort;
                }

                public void setGoodsLevelSort(int goodsLevelSort) {
                    this.goodsLevelSort = goodsLevelSort;
                }

                public String getGoodsLevel() {
                    return goodsLevel;
                }

                public void setGoodsLevel(String goodsLevel) {
                    this.goodsLevel = goodsLevel;
                }

                public String getGoodsLevelId() {
                    return goodsLevelId;
                }

                public void setGoodsLevelId(String goodsLevelId) {
                    this.goodsLevelId = goodsLevelId;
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
}
