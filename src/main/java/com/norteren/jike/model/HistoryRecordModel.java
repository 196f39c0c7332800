/*
 * Holds one box set id, assigned in the constructor and never changed.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class HistoryRecordModel implements Serializable {
    private String boxSetId;

    public HistoryRecordModel(String boxSetId) {
        this.boxSetId = boxSetId;
    }
}
