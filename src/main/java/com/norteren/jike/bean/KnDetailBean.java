/*
 * Mutable serializable holder for one detail record: a username and headUrl, a keyPoint string, a
 * kcount, a long amount, a long knExpireTime and three int flags. Getters return exactly what
 * setters stored, with no validation or conversion.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

public class KnDetailBean implements Serializable {
    private String username;
    private String headUrl;
    private String keyPoint;
    private int kcount;
    /**
     * amount and knExpireTime are longs with no unit fixed by this class; both read 0 until set.
     */
    private long amount;
    private long knExpireTime;
    /**
     * isKn, isKnBegin and over are ints, not booleans, so callers compare them against numbers;
     * the class gives no meaning to any value and each reads 0 until set.
     */
    private int isKn;
    private int isKnBegin;
    private int over;

    public int getIsKn() {
        return isKn;
    }

    public void setIsKn(int isKn) {
        this.isKn = isKn;
    }

    public int getIsKnBegin() {
        return isKnBegin;
    }

    public void setIsKnBegin(int isKnBegin) {
        this.isKnBegin = isKnBegin;
    }

    public int getKcount() {
        return kcount;
    }

    public void setKcount(int kcount) {
        this.kcount = kcount;
    }

    public String getKeyPoint() {
        return keyPoint;
    }

    public void setKeyPoint(String keyPoint) {
        this.keyPoint = keyPoint;
    }

    public long getKnExpireTime() {
        return knExpireTime;
    }

    public void setKnExpireTime(long knExpireTime) {
        this.knExpireTime = knExpireTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }
}
