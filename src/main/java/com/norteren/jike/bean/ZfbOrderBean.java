package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Alipay preorder: sign goes to the SDK, outTradeNo is kept for the payment query.
 */
public class ZfbOrderBean implements Serializable {
    private String outTradeNo;
    private String sign;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
