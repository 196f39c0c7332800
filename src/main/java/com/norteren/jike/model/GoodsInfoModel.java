/*
 * Wraps a single goods id, set once at construction.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class GoodsInfoModel implements Serializable {
    private String goodsId;

    public GoodsInfoModel(String goodsId) {
        this.goodsId = goodsId;
    }
}
