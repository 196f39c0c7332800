package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Review state of the app. androidType 0 means the Android build is under review.
 */
public class AuditBean implements Serializable {
    private int androidType;

    public int getAndroidType() {
        return androidType;
    }

    public void setAndroidType(int androidType) {
        this.androidType = androidType;
    }
}
