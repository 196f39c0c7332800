package com.norteren.jike.bean;

import com.norteren.jike.model.LockModel;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of an auction grouped by goods id. Parsed from the raw response, so status (an int)
 * and msg are read here.
 */
public class ReleaseAutCountBean implements Serializable {
    private int status;
    private String msg;
    private List<ListData> data;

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

    public List<ListData> getData() {
        return data;
    }

    public void setData(List<ListData> data) {
        this.data = data;
    }

    /**
     * The count of a group is kept apart from its goods entry.
     */
    public static class ListData {
        private int goodsListCount;
        private LockModel.GoodsDTO goodsListGroupByGoodsIdResponse;

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public LockModel.GoodsDTO getGoodsListGroupByGoodsIdResponse() {
            return goodsListGroupByGoodsIdResponse;
        }

        public void setGoodsListGroupByGoodsIdResponse(LockModel.GoodsDTO goodsListGroupByGoodsIdResponse) {
            this.goodsListGroupByGoodsIdResponse = goodsListGroupByGoodsIdResponse;
        }
    }
}
