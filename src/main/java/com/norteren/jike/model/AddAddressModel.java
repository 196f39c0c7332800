/*
 * Carries one address request whose fields are filled through setters. Getters exist only for the
 * province, city, district, contact and address text; the delivery address id, division code and
 * both flags can only be written. Any field a caller does not set stays null, and the two booleans
 * stay false.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 新增/修改/删除/设为默认/识别地址共用。删除和设默认只填 deliveryAddressId，识别只填 address。
 */
public class AddAddressModel implements Serializable {
    private String deliveryAddressId;
    /**
     * Set alongside province, city and district; this class does not check that they agree.
     */
    private String divCode;
    private String province;
    private String city;
    private String district;
    private String contactName;
    private String contactPhoneNum;
    private String address;
    /**
     * Stays false when setIsDefaultFlag is never called, as on a request that fills only
     * deliveryAddressId.
     */
    private boolean isDefaultFlag;
    private boolean isFirstAddress;

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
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

    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefaultFlag(boolean isDefaultFlag) {
        this.isDefaultFlag = isDefaultFlag;
    }

    public void setIsFirstAddress(boolean isFirstAddress) {
        this.isFirstAddress = isFirstAddress;
    }
}
