/*
 * Holds a list of box set ids, stored by reference exactly as passed in.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

public class QueryInfoModel implements Serializable {
    private List<String> boxSetIds;

    public QueryInfoModel(List<String> boxSetIds) {
        this.boxSetIds = boxSetIds;
    }
}
