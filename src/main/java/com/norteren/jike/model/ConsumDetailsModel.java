/*
 * Consumption-record page request built in one step from a page size, an integer trade type and
 * the nextToken cursor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 消费记录分页。
 */
public class ConsumDetailsModel implements Serializable {
    private int limit;
    private int tradeType;
    private String nextToken;

    public ConsumDetailsModel(int limit, int tradeType, String nextToken) {
        this.limit = limit;
        this.tradeType = tradeType;
        this.nextToken = nextToken;
    }
}
