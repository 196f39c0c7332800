/*
 * Holds only a box set id, unlike LotteryModel, which also names the box.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class LotterysModel implements Serializable {
    private String boxSetId;

    public LotterysModel(String boxSetId) {
        this.boxSetId = boxSetId;
    }
}
