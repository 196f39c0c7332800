/*
 * Paged item search request that combines auctionStatus, searchText, a type string and SortDTO
 * ordering with the nextToken cursor and the page size. All six values are passed to one
 * constructor and cannot change afterwards. Its SortDTO is a separate nested class, so a
 * RewordListModel.SortDTO list cannot be passed here.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

public class SelectRewordModel implements Serializable {
    private int auctionStatus;
    private String searchText;
    private String type;
    private List<SortDTO> sort;
    private String nextToken;
    private int limit;

    public SelectRewordModel(int auctionStatus, String searchText, String type, List<SortDTO> sort, String nextToken, int limit) {
        this.auctionStatus = auctionStatus;
        this.searchText = searchText;
        this.type = type;
        this.sort = sort;
        this.nextToken = nextToken;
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
