/*
 * Paged prize-pool list request with two constructors whose argument orders differ. The first
 * takes jsdfd first and leaves sort null. The second takes bybm first and ends with jsdfd and
 * sort.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 奖池列表分页。bybm 为 "LJSJ" 或 "YJSJ"，sort 为分类id。
 */
public class LuckDrawListModel implements Serializable {
    private String bybm;
    private String jsdfd;
    private String nextToken;
    private int limit;
    private String sort;

    /**
     * sort 不传。
     */
    public LuckDrawListModel(String jsdfd, String bybm, String nextToken, int limit) {
        this.jsdfd = jsdfd;
        this.bybm = bybm;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    public LuckDrawListModel(String bybm, String nextToken, int limit, String jsdfd, String sort) {
        this.bybm = bybm;
        this.nextToken = nextToken;
        this.limit = limit;
        this.jsdfd = jsdfd;
        this.sort = sort;
    }
}
