/*
 * Identifies a box and its box set by id for a single request, fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class LotteryModel implements Serializable {
    private String boxId;
    private String boxSetId;

    public LotteryModel(String boxId, String boxSetId) {
        this.boxId = boxId;
        this.boxSetId = boxSetId;
    }
}
