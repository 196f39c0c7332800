/*
 * Holds one page of a paged list: a next-page token plus entries whose headUrl, username, str,
 * count and amount fields are strings and whose type is an int. The page and its entries are plain
 * mutable holders with no logic, so every value is stored and returned exactly as set. getData()
 * hands back the list object itself, so changes made through it show up in the page.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the refugee notices; nextToken is empty on the last page.
 */
public class RefugeeBean implements Serializable {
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
     * type 0 is a refugee, anything else a rescuer. amount may be missing (null).
     */
    public static class DataDTO {
        private String headUrl;
        private String username;
        private String str;
        private String count;
        /**
         * A new DataDTO reads 0 here until setType runs, because int fields start at 0.
         */
        private int type;
        private String amount;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
