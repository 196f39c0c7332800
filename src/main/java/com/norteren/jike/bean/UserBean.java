/*
 * Plain data holder for the signed-in user's profile, balances and binding states, with one getter
 * and one setter per field and no logic between them. Being Serializable, a whole instance can be
 * put into an Intent extra or a Bundle and read back as a copy. Every field starts as null until a
 * setter fills it, except ouMoney, which starts at 0.0.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * The logged-in user. balance and daibi are shown as text, ouMoney is a number.
 */
public class UserBean implements Serializable {
    /**
     * Stored as ID_1; id2 is stored as USER_ID.
     */
    private String id;
    private String id2;
    private String username;
    private String headUrl;
    private String phoneNumber;
    private String realName;
    private String userCard;
    /**
     * balance and daibi stay strings, so any arithmetic needs parsing first, and parsing a null or
     * non-numeric value throws.
     */
    private String balance;
    private String daibi;
    /**
     * ouMoney is a primitive, so a value that was never set reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    private double ouMoney;
    /**
     * The status fields are strings; "1" means bound or verified.
     */
    private String phoneStatus;
    /**
     * Unset statuses are null rather than "0"; comparing as "1".equals(status) treats null as not
     * bound.
     */
    private String cardStatus;
    private String wxStatus;
    private String faceStatus;
    private String aliStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDaibi() {
        return daibi;
    }

    public void setDaibi(String daibi) {
        this.daibi = daibi;
    }

    public double getOuMoney() {
        return ouMoney;
    }

    public void setOuMoney(double ouMoney) {
        this.ouMoney = ouMoney;
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getWxStatus() {
        return wxStatus;
    }

    public void setWxStatus(String wxStatus) {
        this.wxStatus = wxStatus;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(String aliStatus) {
        this.aliStatus = aliStatus;
    }
}
