package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Request body of the order-id calls (RANDOMUUID_PAYINFO2 / RANDOMUUID_ALIPAYINFO2): the amount to
 * pay, as the pay pages receive it.
 */
public class NewPayBean implements Serializable {
    private String payMoney;

    public NewPayBean(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
