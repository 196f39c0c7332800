/*
 * Holds one blackUserId string. The only constructor requires it, and a getter and setter read or
 * replace it.
 */
package com.norteren.jike.model;

public class CancelBlackModel {
    private String blackUserId;

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }

    public CancelBlackModel(String blackUserId) {
        this.blackUserId = blackUserId;
    }
}
