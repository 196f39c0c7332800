package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Answer of GET_DESCRIBE_VERIFY_RESULT, parsed from the raw response; only status and msg are read.
 */
public class UpdateVerBean implements Serializable {
    private int status;
    private String msg;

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
}
