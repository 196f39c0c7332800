/*
 * Carries the headUrl string, fixed once the object is constructed.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class HeadModel implements Serializable {
    private String headUrl;

    public HeadModel(String headUrl) {
        this.headUrl = headUrl;
    }
}
