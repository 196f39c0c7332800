/*
 * Paging request holder with a thlbid string, a nextToken string and an int limit, all required by
 * the constructor.
 */
package com.norteren.jike.model;

public class RefugeeModel {
    private String thlbid;
    private String nextToken;
    /**
     * Primitive int, so it cannot be null; nothing bounds it, and zero or negative values pass
     * through unchanged.
     */
    private int limit;

    public RefugeeModel(String thlbid, String nextToken, int limit) {
        this.thlbid = thlbid;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getThlbid() {
        return thlbid;
    }

    public void setThlbid(String thlbid) {
        this.thlbid = thlbid;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
