package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The rank-list configuration. It is parsed from the raw response, so status and msg are read
 * here, and status is a string ("200"). The whole bean travels as the "phbBean" extra.
 */
public class PhbBean implements Serializable {
    private String status;
    private String msg;
    private List<DataDTO> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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
     * One list: statisticsType "rankConsumption" or "rankGoodsNum", and the prize it shows.
     */
    public static class DataDTO implements Serializable {
        private String statisticsType;
        private String goodsName;
        private String goodsUrl;

        public String getStatisticsType() {
            return statisticsType;
        }

        public void setStatisticsType(String statisticsType) {
            this.statisticsType = statisticsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }
    }
}
