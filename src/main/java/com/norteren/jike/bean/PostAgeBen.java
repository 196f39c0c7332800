/*
 * Holds the delivery costs for a chosen set of goods: a protection price as text, a postage block
 * with its amount, two free-postage texts and a free flag, and a default address that reuses
 * AddressBean's entry type. The classes only store values, so the caller has to check the address
 * for null and for an empty id before using it.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Delivery costs for a selection: the protection price, the postage, and the default
 * address (same shape as an AddressBean entry, may be null or have an empty id).
 */
public class PostAgeBen implements Serializable {
    /**
     * Text, not a number; parse it before adding it to the postage, since joining "5" and "10" as
     * strings gives "510".
     */
    private String protectPrice;
    /**
     * Null until set, so check it before reading the postage or the free flag.
     */
    private PostageResponseDTO postageResponse;
    private AddressBean.DataDTO deliveryAddressResponse;

    public String getProtectPrice() {
        return protectPrice;
    }

    public void setProtectPrice(String protectPrice) {
        this.protectPrice = protectPrice;
    }

    public PostageResponseDTO getPostageResponse() {
        return postageResponse;
    }

    public void setPostageResponse(PostageResponseDTO postageResponse) {
        this.postageResponse = postageResponse;
    }

    public AddressBean.DataDTO getDeliveryAddressResponse() {
        return deliveryAddressResponse;
    }

    public void setDeliveryAddressResponse(AddressBean.DataDTO deliveryAddressResponse) {
        this.deliveryAddressResponse = deliveryAddressResponse;
    }

    /**
     * isBearThePostage is true when the selection ships free.
     */
    public static class PostageResponseDTO {
        /**
         * Also text, so it needs the same parsing as protectPrice before any sum.
         */
        private String postage;
        private String freePostageText;
        private String freePostageText2;
        /**
         * Accessed through isIsBearThePostage and setIsBearThePostage; false when unset, which
         * means postage is charged.
         */
        private boolean isBearThePostage;

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getFreePostageText() {
            return freePostageText;
        }

        public void setFreePostageText(String freePostageText) {
            this.freePostageText = freePostageText;
        }

        public String getFreePostageText2() {
            return freePostageText2;
        }

        public void setFreePostageText2(String freePostageText2) {
            this.freePostageText2 = freePostageText2;
        }

        public boolean isIsBearThePostage() {
            return isBearThePostage;
        }

        public void setIsBearThePostage(boolean isBearThePostage) {
            this.isBearThePostage = isBearThePostage;
        }
    }
}
