/*
 * Wraps a single code string, set only through the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 字典查询 (DIC_SELECT_DATA)，code 为字典键。
 */
public class AgreeModel implements Serializable {
    private String code;

    public AgreeModel(String code) {
        this.code = code;
    }
}
