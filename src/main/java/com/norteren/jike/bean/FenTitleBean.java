package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * One filter chip of the distribution screens. Built on the screen, not parsed.
 */
public class FenTitleBean implements Serializable {
    private String value;
    private boolean select;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
