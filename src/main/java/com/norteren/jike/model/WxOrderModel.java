/*
 * Wraps one order number string, set in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class WxOrderModel implements Serializable {
    private String orderNo;

    public WxOrderModel(String orderNo) {
        this.orderNo = orderNo;
    }
}
