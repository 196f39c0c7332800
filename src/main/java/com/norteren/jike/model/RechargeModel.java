/*
 * Holds the outTradeNo of the payment whose result is being queried.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 支付结果查询。
 */
public class RechargeModel implements Serializable {
    private String outTradeNo;

    public RechargeModel(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
