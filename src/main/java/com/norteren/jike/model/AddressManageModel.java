/*
 * Holds a paging token and a page size, set once in the constructor with no getters or validation.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 地址列表分页。
 */
public class AddressManageModel implements Serializable {
    private String nextToken;
    private int limit;

    public AddressManageModel(String nextToken, int limit) {
        this.nextToken = nextToken;
        this.limit = limit;
    }
}
