/*
 * Login request with tel, code and version strings, all fixed at construction and without
 * accessors.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class LoginModel implements Serializable {
    private String tel;
    private String code;
    private String version;

    public LoginModel(String tel, String code, String version) {
        this.tel = tel;
        this.code = code;
        this.version = version;
    }
}
