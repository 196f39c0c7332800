/*
 * Carries one Alipay authorization code, fixed at construction and without a getter.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 支付宝授权码绑定。
 */
public class BindZfbModel implements Serializable {
    private String authCode;

    public BindZfbModel(String authCode) {
        this.authCode = authCode;
    }
}
