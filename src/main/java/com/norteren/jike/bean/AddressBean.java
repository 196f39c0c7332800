/*
 * Gson-shaped page of addresses: nextToken for the following page and a list of DataDTO rows. Each
 * row is Serializable so it can travel whole in an Intent. Field names must keep matching the JSON
 * keys, because Gson maps them by name.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of delivery addresses. An empty nextToken means the last page.
 */
public class AddressBean implements Serializable {
    /**
     * Sent back to request the following page; for example, a reply whose nextToken is "" has no
     * further page to load.
     */
    private String nextToken;
    /**
     * null when the reply has no data key, since Gson leaves missing fields unset.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One address. Serializable, because the picker returns it as an intent extra. check marks
     * the default address; the list screen sets it on the first row.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String contactName;
        private String contactPhoneNum;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * The region's division code, kept beside the province, city and district names.
         */
        private String divCode;
        /**
         * false unless set; its getter is getCheck, not isCheck.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
