/*
 * Sends the name of the enum whose trade-type values are being looked up.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 交易类型枚举查询。
 */
public class ConsumTypeModel implements Serializable {
    private String enumName;

    public ConsumTypeModel(String enumName) {
        this.enumName = enumName;
    }
}
