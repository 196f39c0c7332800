package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Edit limits: a status of 1 means the header or the nickname may not be changed now.
 */
public class UserEidtBean implements Serializable {
    private int headStatus;
    private int nameStatus;

    public int getHeadStatus() {
        return headStatus;
    }

    public void setHeadStatus(int headStatus) {
        this.headStatus = headStatus;
    }

    public int getNameStatus() {
        return nameStatus;
    }

    public void setNameStatus(int nameStatus) {
        this.nameStatus = nameStatus;
    }
}
