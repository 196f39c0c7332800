package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * A dictionary entry (rules text, agreement address, customer WeChat); callers only read value.
 */
public class RuleBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
