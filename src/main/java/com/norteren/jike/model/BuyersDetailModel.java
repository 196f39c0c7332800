/*
 * Holds only an auction id, assigned in the constructor and otherwise unreachable.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class BuyersDetailModel implements Serializable {
    private String auctionId;

    public BuyersDetailModel(String auctionId) {
        this.auctionId = auctionId;
    }
}
