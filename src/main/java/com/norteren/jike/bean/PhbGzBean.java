package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Dictionary entry for the rank rules; value is the address of the rules page.
 */
public class PhbGzBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
