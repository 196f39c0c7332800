/*
 * Holds a divCode, a deliveryAddressId and a list of goods entries. The only constructor sets all
 * three, and getters and setters read or replace them.
 */
package com.norteren.jike.model;

import java.util.List;

public class PostAageModel {

    /*divCode	是	string	商品zip编码
    deliveryAddressId	是	string	快递地址id
    goodsLists	是	string	商品id集合
*/
    private String divCode;
    private String deliveryAddressId;
    /**
     * The elements are the GoodsDTO nested in LockModel, not the one declared in ReleaseAucModel.
     * The list reference is stored exactly as given.
     */
    private List<LockModel.GoodsDTO> goodsLists;

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public PostAageModel(String divCode, String deliveryAddressId, List<LockModel.GoodsDTO> goodsLists) {
        this.divCode = divCode;
        this.deliveryAddressId = deliveryAddressId;
        this.goodsLists = goodsLists;
    }

    public String getDivCode() {
        return divCode;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }

    public List<LockModel.GoodsDTO> getGoodsLists() {
        return goodsLists;
    }

    public void setGoodsLists(List<LockModel.GoodsDTO> goodsLists) {
        this.goodsLists = goodsLists;
    }
}
