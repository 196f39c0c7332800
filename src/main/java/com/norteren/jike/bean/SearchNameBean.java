/*
 * Carries a numeric status, a message and a list of plain strings; unlike the hot-word bean, its
 * entries are the strings themselves, with no wrapper object.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods names suggested for a keyword. Parsed from the raw response like SearchHotRecordBean.
 */
public class SearchNameBean implements Serializable {
    private int status;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
