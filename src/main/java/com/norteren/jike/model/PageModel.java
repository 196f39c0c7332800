/*
 * Identifies a page by a type string and an id, both fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 页面进入/离开/浏览人数。
 */
public class PageModel implements Serializable {
    private String pageType;
    private String pageId;

    public PageModel(String pageType, String pageId) {
        this.pageType = pageType;
        this.pageId = pageId;
    }
}
