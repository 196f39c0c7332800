/*
 * Holds one page of orders and the token for the next page. Each order keeps contact details, an
 * address split over province, city, district and a fourth address string, an express number and a
 * list of goods lines. The page, each order and each goods line are Serializable, so an order can
 * be written out together with its goods list in one piece. None of the three declares a
 * serialVersionUID, so Java derives one from the class shape; adding or removing a field makes
 * copies written before the change unreadable.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of delivery orders. An order travels whole as the "address" extra, so the nested
 * classes are Serializable too.
 */
public class ShipBean implements Serializable {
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
     * One order with its delivery address and express number.
     */
    public static class DataDTO implements Serializable {
        private String id;
        /**
         * Every order field is a string and starts null on a new instance, including the phone
         * number, so leading zeros or a plus sign are kept exactly as given.
         */
        private String contactName;
        private String contactPhoneNum;
        private String province;
        private String city;
        private String district;
        private String address;
        private String expressId;
        /**
         * Serialized along with its order using the list's runtime class, so the list stored here
         * must itself be Serializable, as java.util.ArrayList is, or writing the order fails.
         */
        private List<GoodsListDTO> goodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhoneNum() {
            return contactPhoneNum;
        }

        public void setContactPhoneNum(String contactPhoneNum) {
            this.contactPhoneNum = contactPhoneNum;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * goodsListCount arrives as a string.
         */
        public static class GoodsListDTO implements Serializable {
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * Text rather than a number, so totals need parsing: entries "2" and "3" add up to 5
             * only after Integer.parseInt on each, while joining the strings gives "23".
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
