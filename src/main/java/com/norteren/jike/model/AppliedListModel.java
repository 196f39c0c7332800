/*
 * Holds a paging token, a page size and an optional id, all set once through the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 寄送单列表分页。id 为空时查全部，否则只查这一单。
 */
public class AppliedListModel implements Serializable {
    private String nextToken;
    private int limit;
    private String id;

    public AppliedListModel(String nextToken, int limit, String id) {
        this.nextToken = nextToken;
        this.limit = limit;
        this.id = id;
    }
}
