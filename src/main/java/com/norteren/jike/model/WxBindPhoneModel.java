/*
 * Combines tel and code strings with an int wxType, all fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class WxBindPhoneModel implements Serializable {
    private String tel;
    private String code;
    private int wxType;

    public WxBindPhoneModel(String tel, String code, int wxType) {
        this.tel = tel;
        this.code = code;
        this.wxType = wxType;
    }
}
