/*
 * Pairs an id string with an int type; both are set only in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class LotteryLimitModel implements Serializable {
    private String id;
    private int type;

    public LotteryLimitModel(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
