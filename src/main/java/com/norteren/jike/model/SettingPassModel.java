/*
 * Carries one password string, set once in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class SettingPassModel implements Serializable {
    private String password;

    public SettingPassModel(String password) {
        this.password = password;
    }
}
