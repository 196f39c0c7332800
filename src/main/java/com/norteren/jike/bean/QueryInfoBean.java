package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Levels and progress of several pools. Parsed from the raw response, so status (an int) and
 * msg are read here.
 */
public class QueryInfoBean implements Serializable {
    private int status;
    private String msg;
    private List<DataDTO> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Progress of one pool, matched to a list entry by thlbid: totalNum prizes, drawSum drawn.
     */
    public static class DataDTO implements Serializable {
        private String thlbid;
        private int totalNum;
        private int drawSum;
        private List<QueryInfoListDTO> queryInfoList;

        public String getThlbid() {
            return thlbid;
        }

        public void setThlbid(String thlbid) {
            this.thlbid = thlbid;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getDrawSum() {
            return drawSum;
        }

        public void setDrawSum(int drawSum) {
            this.drawSum = drawSum;
        }

        public List<QueryInfoListDTO> getQueryInfoList() {
            return queryInfoList;
        }

        public void setQueryInfoList(List<QueryInfoListDTO> queryInfoList) {
            this.queryInfoList = queryInfoList;
        }

        /**
         * One prize level: its name, how many are left and its sort (picks the colour).
         */
        public static class QueryInfoListDTO implements Serializable {
            private String levelName;
            private int unDrawNum;
            private int sort;

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getUnDrawNum() {
                return unDrawNum;
            }

            public void setUnDrawNum(int unDrawNum) {
                this.unDrawNum = unDrawNum;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
