package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * The whole reply of the batch lock call, parsed from the raw string because that call bypasses
 * BaseObserver. status is an int here, while BaseResponse keeps it as a string.
 */
public class LockedBean implements Serializable {
    private int status;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
