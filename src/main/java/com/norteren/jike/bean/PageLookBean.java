package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Who is looking at a pool page: count viewers and up to three of their avatars in headUrls.
 */
public class PageLookBean implements Serializable {
    private int count;
    private List<String> headUrls;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getHeadUrls() {
        return headUrls;
    }

    public void setHeadUrls(List<String> headUrls) {
        this.headUrls = headUrls;
    }
}
