/*
 * Holds the parsed identity-check reply: a numeric status, a message and a nested DataDTO that
 * carries the verify token and the business code. Both classes are plain getter and setter
 * holders.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Token for the identity check, parsed from the raw response.
 */
public class VerTokenBean implements Serializable {
    /**
     * status is a primitive int, so a reply without it reads as 0.
     */
    private int status;
    private String msg;
    /**
     * data stays null until it is set, so check getData() before reading the token or the code.
     * DataDTO is a static nested class, so it can be created without an outer instance.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * bizCode is sent back once the check has passed.
     */
    public static class DataDTO {
        private String describeVerifyToken;
        private String bizCode;

        public String getDescribeVerifyToken() {
            return describeVerifyToken;
        }

        public void setDescribeVerifyToken(String describeVerifyToken) {
            this.describeVerifyToken = describeVerifyToken;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }
    }
}
