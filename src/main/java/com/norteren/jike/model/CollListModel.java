/*
 * Collection-list page request: nextToken continues from an earlier page, type filters the list,
 * and limit is the page size.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 收藏列表分页，type 同 AddCollModel。
 */
public class CollListModel implements Serializable {
    private String nextToken;
    private String type;
    private int limit;

    public CollListModel(String nextToken, String type, int limit) {
        this.nextToken = nextToken;
        this.type = type;
        this.limit = limit;
    }
}
