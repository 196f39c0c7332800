package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the boxes of a pool, paged by nextToken.
 */
public class BoxBean implements Serializable {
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
     * One box. Counts are sent as strings; scanCount "0" means the box is used up. manual is a
     * string too, passed on as the pool's manual flag.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String boxSort;
        private String scanCount;
        private String prizeNum;
        private String manual;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBoxSort() {
            return boxSort;
        }

        public void setBoxSort(String boxSort) {
            this.boxSort = boxSort;
        }

        public String getScanCount() {
            return scanCount;
        }

        public void setScanCount(String scanCount) {
            this.scanCount = scanCount;
        }

        public String getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(String prizeNum) {
            this.prizeNum = prizeNum;
        }

        public String isManual() {
            return manual;
        }

        public void setManual(String manual) {
            this.manual = manual;
        }
    }
}
