/*
 * Paged query of the items in a given auctionStatus, with nextToken as the cursor and limit as the
 * page size.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class LockedModel implements Serializable {
    private int auctionStatus;
    private String nextToken;
    private int limit;

    public LockedModel(int auctionStatus, String nextToken, int limit) {
        this.auctionStatus = auctionStatus;
        this.nextToken = nextToken;
        this.limit = limit;
    }
}
