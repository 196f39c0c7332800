/*
 * Serializable holder pairing a string code with an int wxType. The only constructor sets both,
 * and setters can replace them afterward.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class WxLoginModel implements Serializable {
    private String code;
    private int wxType;

    public WxLoginModel(String code, int wxType) {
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
