/*
 * Immutable pair of a related id and a type string, both fixed at construction with no checks.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 收藏。type 为 "box" 或 "auction"。
 */
public class AddCollModel implements Serializable {
    private String relId;
    private String type;

    public AddCollModel(String relId, String type) {
        this.relId = relId;
        this.type = type;
    }
}
