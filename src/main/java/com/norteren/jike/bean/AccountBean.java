/*
 * Plain serializable record with getters, setters and no logic; every String field stays null
 * until it is set.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * One stored account for switching between logins. The list is kept by AccountUtils; only
 * the checked account's tokens are the current ones.
 */
public class AccountBean implements Serializable {
    private String id;
    private String name;
    private String header;
    private String token;
    private String refreshToken;
    /**
     * false unless set; only the entry set to true is the active account.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
