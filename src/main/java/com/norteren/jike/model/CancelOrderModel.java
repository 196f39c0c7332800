/*
 * Carries a single order id, fixed at construction and without getters or setters.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class CancelOrderModel implements Serializable {
    private String orderId;

    public CancelOrderModel(String orderId) {
        this.orderId = orderId;
    }
}
