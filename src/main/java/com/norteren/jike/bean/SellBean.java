/*
 * Holds one page of records with the token for the next page; each record keeps an id, a title and
 * a price as a double. A new record holds null for both strings and 0.0 for the price until they
 * are set, and a 0.0 read back cannot be told apart from a price that really was zero.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's sell records; nextToken is empty on the last page.
 */
public class SellBean implements Serializable {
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

    public static class DataDTO {
        private String id;
        private String auctionTitle;
        private double upsetPrice;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
