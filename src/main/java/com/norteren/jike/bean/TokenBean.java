/*
 * Carries a numeric status, a message and a nested pair of strings. Reaching the pair takes
 * getData().getData() followed by getToken() or getRefreshToken(). The middle holder only adds
 * that extra level and has no other field.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Answer of the token refresh. Parsed from the raw response, so status is an int here; the
 * tokens sit one level down, in data.data.
 */
public class TokenBean implements Serializable {
    private int status;
    private String msg;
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

    public static class DataDTO {
        /**
         * Either getData() can return null if its level was never set, so each result needs a null
         * check before the next call, or the chain throws NullPointerException.
         */
        private TokenDTO data;

        public TokenDTO getData() {
            return data;
        }

        public void setData(TokenDTO data) {
            this.data = data;
        }
    }

    public static class TokenDTO {
        private String token;
        private String refreshToken;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
