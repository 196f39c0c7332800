/*
 * Carries one tel string, set once at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class WxSmsModel implements Serializable {
    private String tel;

    public WxSmsModel(String tel) {
        this.tel = tel;
    }
}
