package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * WeChat preorder; callers keep outTradeNo for the payment query.
 */
public class WxOrderBean implements Serializable {
    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
