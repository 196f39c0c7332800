/*
 * Mutable serializable holder for summary figures: user counts, settled and unsettled money and
 * token amounts, their sums, encodeUrl and order, each kept as a String that starts null. Getters
 * return exactly what the setters stored, and no value is parsed, checked or derived from another,
 * so sumMoney is not computed from the settled and unsettled amounts.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

public class DisFenBean implements Serializable {
    private String encodeUrl;
    /**
     * userCount and newUserCount are strings, so counting or comparing them needs parsing by the
     * caller.
     */
    private String userCount;
    private String newUserCount;
    /**
     * The four fields ending in String are reached through accessors without that suffix, e.g.
     * getSettlementMoney reads settlementMoneyString, so anything that maps by field name sees
     * different keys from anything that maps by getter name.
     */
    private String  settlementMoneyString;
    private String  noSettlementMoneyString;
    private String  settlementTokenString;
    private String  noSettlementTokenString;
    private String  sumMoney;
    private String  sumToken;
    private String order;

    public String getNewUserCount() {
        return newUserCount;
    }

    public void setNewUserCount(String newUserCount) {
        this.newUserCount = newUserCount;
    }

    public String getEncodeUrl() {
        return encodeUrl;
    }

    public void setEncodeUrl(String encodeUrl) {
        this.encodeUrl = encodeUrl;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getSettlementMoney() {
        return settlementMoneyString;
    }

    public void setSettlementMoney(String settlementMoneyString) {
        this.settlementMoneyString = settlementMoneyString;
    }

    public String getNoSettlementMoney() {
        return noSettlementMoneyString;
    }

    public void setNoSettlementMoney(String noSettlementMoneyString) {
        this.noSettlementMoneyString = noSettlementMoneyString;
    }

    public String getSettlementToken() {
        return settlementTokenString;
    }

    public void setSettlementToken(String settlementTokenString) {
        this.settlementTokenString = settlementTokenString;
    }

    public String getNoSettlementToken() {
        return noSettlementTokenString;
    }

    public void setNoSettlementToken(String noSettlementTokenString) {
        this.noSettlementTokenString = noSettlementTokenString;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getSumToken() {
        return sumToken;
    }

    public void setSumToken(String sumToken) {
        this.sumToken = sumToken;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
