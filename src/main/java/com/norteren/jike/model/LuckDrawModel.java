/*
 * Wraps one id string, set in the constructor only.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class LuckDrawModel implements Serializable {
    private String id;

    public LuckDrawModel(String id) {
        this.id = id;
    }
}
