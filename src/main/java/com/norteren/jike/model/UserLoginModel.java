/*
 * Pairs tel with pwd, both fixed at construction and with no getters.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class UserLoginModel implements Serializable {
    private String tel;
    private String pwd;

    public UserLoginModel(String tel, String pwd) {
        this.tel = tel;
        this.pwd = pwd;
    }
}
