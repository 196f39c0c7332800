/*
 * Plain holder with no logic whose fields stay null when the reply leaves them out. The names must
 * match the reply's JSON keys, because Gson maps them by name, so renaming prov or phoneno breaks
 * parsing.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * An address recognised from pasted text: contact, phone and the region parts with their
 * division code.
 */
public class AddressCompleteBean implements Serializable {
    private String name;
    private String phoneno;
    private String prov;
    private String city;
    private String district;
    private String address;
    /**
     * Division code of the recognised region, as in AddressBean.
     */
    private String divCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDivCode() {
        return divCode;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }
}
