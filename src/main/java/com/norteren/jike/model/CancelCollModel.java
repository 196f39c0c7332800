/*
 * Pairs a related id with a type string; both are set once and have no accessors.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 取消收藏，字段同 AddCollModel。
 */
public class CancelCollModel implements Serializable {
    private String relId;
    private String type;

    public CancelCollModel(String relId, String type) {
        this.relId = relId;
        this.type = type;
    }
}
