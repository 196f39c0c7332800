/*
 * Names a box and its box set by id; both values are fixed when constructed.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class ChangeBoxModel implements Serializable {
    private String boxId;
    private String boxSetId;

    public ChangeBoxModel(String boxId, String boxSetId) {
        this.boxId = boxId;
        this.boxSetId = boxSetId;
    }
}
