/*
 * Wraps a single tokenId string, fixed at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class WxTokenModel implements Serializable {
    private String tokenId;

    public WxTokenModel(String tokenId) {
        this.tokenId = tokenId;
    }
}
