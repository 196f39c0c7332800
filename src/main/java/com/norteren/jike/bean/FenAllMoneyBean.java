/*
 * Mutable holder for two totals, a money and a token amount, kept as strings; unlike the other
 * beans here it does not implement Serializable.
 */
package com.norteren.jike.bean;

public class FenAllMoneyBean {
    private String totalBindEarningsMoney;
    private String totalBindEarningsToken;

    public String getTotalBindEarningsMoney() {
        return totalBindEarningsMoney;
    }

    public void setTotalBindEarningsMoney(String totalBindEarningsMoney) {
        this.totalBindEarningsMoney = totalBindEarningsMoney;
    }

    public String getTotalBindEarningsToken() {
        return totalBindEarningsToken;
    }

    public void setTotalBindEarningsToken(String totalBindEarningsToken) {
        this.totalBindEarningsToken = totalBindEarningsToken;
    }
}
