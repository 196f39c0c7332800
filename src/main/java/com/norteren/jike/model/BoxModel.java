/*
 * Box-list paging request filled through setters; either field stays null if its setter is never
 * called.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 盒子列表分页。
 */
public class BoxModel implements Serializable {
    private String initBoxId;
    private String nextToken;

    public void setInitBoxId(String initBoxId) {
        this.initBoxId = initBoxId;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
