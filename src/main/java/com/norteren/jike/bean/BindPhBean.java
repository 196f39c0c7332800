package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Tokens returned after a WeChat account is bound to a phone number.
 */
public class BindPhBean implements Serializable {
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
