package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Tokens returned by every login call. The screens store both in SpUtils before asking for the user
 * info.
 */
public class LoginBean implements Serializable {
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
