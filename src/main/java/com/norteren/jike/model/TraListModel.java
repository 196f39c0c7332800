/*
 * Trade list page request. Besides the cursor, auction id, sort list and page size, it takes an
 * int querySellerSelf and an optional queryString, which may be null. Its SortDTO is a nested type
 * of its own and is not shared with RewordListModel or SelectRewordModel.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

/**
 * 交易列表分页 (AUCTION_GET_AUCTION)。queryString 为搜索词，可为 null。
 */
public class TraListModel implements Serializable {
    private String nextToken;
    private String auctionId;
    private List<SortDTO> sort;
    private int limit;
    private int querySellerSelf;
    private String queryString;

    public TraListModel(String nextToken, String auctionId, List<SortDTO> sort, int limit, int querySellerSelf, String queryString) {
        this.nextToken = nextToken;
        this.auctionId = auctionId;
        this.sort = sort;
        this.limit = limit;
        this.querySellerSelf = querySellerSelf;
        this.queryString = queryString;
    }

    /**
     * 排序字段和 "ascending"/"descending"。
     */
    public static class SortDTO implements Serializable {
        private String field;
        private String direction;

        public SortDTO(String field, String direction) {
            this.field = field;
            this.direction = direction;
        }
    }
}
