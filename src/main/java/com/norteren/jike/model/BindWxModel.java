/*
 * Serializable holder pairing a string code with an int wxType. Both must be passed to the only
 * constructor, since there is no no-argument constructor, and the setters can replace either one
 * later.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class BindWxModel implements Serializable {
    private String code;
    private int wxType;

    public BindWxModel(String code, int wxType) {
        this.code = code;
        this.wxType = wxType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getWxType() {
        return wxType;
    }

    public void setWxType(int wxType) {
        this.wxType = wxType;
    }
}
