/*
 * Wraps one search keyword, set only in the constructor.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class SearchModel implements Serializable {
    private String keyword;

    public SearchModel(String keyword) {
        this.keyword = keyword;
    }
}
