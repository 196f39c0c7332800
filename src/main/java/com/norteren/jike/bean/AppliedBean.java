/*
 * Gson model of the delivery-application list, paged by nextToken like the other list beans. Each
 * application carries its goods lines, an int total and a creation time as a long. Every class is
 * Serializable, so an application can be passed whole between screens.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of delivery applications, paged by nextToken.
 */
public class AppliedBean implements Serializable {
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
     * One application. orderCreateTimeStamp is in epoch milliseconds.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String remark;
        /**
         * A long because millisecond values overflow an int after about 24.8 days, the int limit
         * being 2,147,483,647 ms.
         */
        private long orderCreateTimeStamp;
        /**
         * An int total, unlike the string goodsListCount on each line.
         */
        private int goodsTotalCount;
        /**
         * null when the reply has no goodsList key.
         */
        private List<GoodsListDTO> goodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getOrderCreateTimeStamp() {
            return orderCreateTimeStamp;
        }

        public void setOrderCreateTimeStamp(long orderCreateTimeStamp) {
            this.orderCreateTimeStamp = orderCreateTimeStamp;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * goodsListCount is a number sent as a string.
         */
        public static class GoodsListDTO implements Serializable {
            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * Must be parsed before summing: adding the strings "2" and "3" gives "23", while
             * Integer.parseInt on each gives 5.
             */
            private String goodsListCount;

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
