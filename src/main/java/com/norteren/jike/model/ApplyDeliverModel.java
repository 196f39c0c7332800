/*
 * Collects the fields of one delivery request through setters: payment method, price texts, a
 * postage flag, a protect status, a goods list and the address parts. Getters exist only for the
 * price texts, the flag, the status, the goods list and the contact name. Fields that are never
 * set stay null, zero or false.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

/**
 * 申请寄送。protectStatus 1 为保价。
 */
public class ApplyDeliverModel implements Serializable {
    private String payMethod;
    /**
     * Amounts are kept as text, so this class does no parsing or rounding.
     */
    private String insuredPrice;
    private String transportCosts;
    private boolean isBearThePostage;
    /**
     * Plain int with no range check; it stays 0 until setProtectStatus is called.
     */
    private int protectStatus;
    private String remark;
    private List<LockModel.GoodsDTO> goodsLists;
    private String divCode;
    private String deliveryAddressId;
    private String province;
    private String city;
    private String district;
    private String contactName;
    private String contactPhoneNum;
    private String address;

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getInsuredPrice() {
        return insuredPrice;
    }

    public void setInsuredPrice(String insuredPrice) {
        this.insuredPrice = insuredPrice;
    }

    public String getTransportCosts() {
        return transportCosts;
    }

    public void setTransportCosts(String transportCosts) {
        this.transportCosts = transportCosts;
    }

    /**
     * The getter has a doubled Is because the field name itself starts with is.
     */
    public boolean isIsBearThePostage() {
        return isBearThePostage;
    }

    public void setIsBearThePostage(boolean isBearThePostage) {
        this.isBearThePostage = isBearThePostage;
    }

    public int getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<LockModel.GoodsDTO> getGoodsLists() {
        return goodsLists;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this model.
     */
    public void setGoodsLists(List<LockModel.GoodsDTO> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
