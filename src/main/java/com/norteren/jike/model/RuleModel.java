/*
 * Carries one dictionary code string, the same shape as PhbGzModel.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 字典查询，同 AgreeModel。
 */
public class RuleModel implements Serializable {
    private String code;

    public RuleModel(String code) {
        this.code = code;
    }
}
