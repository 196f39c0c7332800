/*
 * Paged request whose auctionStatus is a String here, unlike the int status in LockedModel,
 * together with a page size and a cursor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class MyShootModel implements Serializable {
    private String auctionStatus;
    private int limit;
    private String nextToken;

    public MyShootModel(String auctionStatus, int limit, String nextToken) {
        this.auctionStatus = auctionStatus;
        this.limit = limit;
        this.nextToken = nextToken;
    }
}
