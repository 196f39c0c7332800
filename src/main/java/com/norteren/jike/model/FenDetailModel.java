/*
 * Holds one distributor id, assigned in the constructor and with no accessors.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class FenDetailModel implements Serializable {
    private String distributorId;

    public FenDetailModel(String distributorId) {
        this.distributorId = distributorId;
    }
}
