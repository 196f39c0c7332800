/*
 * Carries one dictionary code string; RuleModel has the same single field.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 字典查询，同 AgreeModel。
 */
public class PhbGzModel implements Serializable {
    private String code;

    public PhbGzModel(String code) {
        this.code = code;
    }
}
