/*
 * Paged request with only a page size and the nextToken cursor, both fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class DetailsBondsModel implements Serializable {
    private int limit;
    private String nextToken;

    public DetailsBondsModel(int limit, String nextToken) {
        this.limit = limit;
        this.nextToken = nextToken;
    }
}
