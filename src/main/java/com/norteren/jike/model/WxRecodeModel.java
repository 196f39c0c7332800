/*
 * Holds an id string and a nextToken string for a paged request. Both are required by the only
 * constructor.
 */
package com.norteren.jike.model;

public class WxRecodeModel {
    private String id;
    private String nextToken;

    public WxRecodeModel(String id, String nextToken) {
        this.id = id;
        this.nextToken = nextToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
