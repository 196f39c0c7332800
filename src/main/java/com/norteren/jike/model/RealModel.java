/*
 * Pairs an ID card number with a name; both are set once and have no getters.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 实名认证：身份证号和姓名。
 */
public class RealModel implements Serializable {
    private String idCard;
    private String userName;

    public RealModel(String idCard, String userName) {
        this.idCard = idCard;
        this.userName = userName;
    }
}
