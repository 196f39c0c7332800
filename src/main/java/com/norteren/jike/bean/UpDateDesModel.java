package com.norteren.jike.bean;

/**
 * Params of GET_DESCRIBE_VERIFY_RESULT: the bizCode of a finished identity check.
 */
public class UpDateDesModel {
    private String bizCode;

    public UpDateDesModel(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
