/*
 * Paged item list request filtered by auctionStatus and ordered by SortDTO field and direction
 * pairs. This SortDTO is its own nested type, separate from the identical ones in
 * SelectRewordModel and TraListModel, so their lists cannot be swapped.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

public class RewordListModel implements Serializable {
    private int auctionStatus;
    private String nextToken;
    private List<SortDTO> sort;
    private int limit;

    public RewordListModel(int auctionStatus, String nextToken, List<SortDTO> sort, int limit) {
        this.auctionStatus = auctionStatus;
        this.nextToken = nextToken;
        this.sort = sort;
        this.limit = limit;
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
