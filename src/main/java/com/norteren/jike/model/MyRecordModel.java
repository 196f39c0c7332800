/*
 * Carries a single user id, fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class MyRecordModel implements Serializable {
    private String userId;

    public MyRecordModel(String userId) {
        this.userId = userId;
    }
}
