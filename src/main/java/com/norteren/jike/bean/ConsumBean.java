/*
 * Holds one page of balance records. Each entry carries a remark, a creation time string, a
 * direction code, an icon code and an amount, and a reader shows each row from these values.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of balance records, paged by nextToken.
 */
public class ConsumBean implements Serializable {
    private String nextToken;
    /**
     * Null when the reply has no data key, so check it before adding rows.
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
     * tradType 0 is income, anything else spending. tradeMoneyType picks the icon.
     */
    public static class DataDTO implements Serializable {
        private String remark;
        /**
         * Kept as the string the reply sends; nothing here parses or reformats it.
         */
        private String createTime;
        /**
         * A record missing this key reads 0 and so shows as income.
         */
        private int tradType;
        private int tradeMoneyType;
        /**
         * Held as a double, so amounts such as 0.1 are not exact in binary and may need rounding
         * when shown.
         */
        private double price;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTradType() {
            return tradType;
        }

        public void setTradType(int tradType) {
            this.tradType = tradType;
        }

        public int getTradeMoneyType() {
            return tradeMoneyType;
        }

        public void setTradeMoneyType(int tradeMoneyType) {
            this.tradeMoneyType = tradeMoneyType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
