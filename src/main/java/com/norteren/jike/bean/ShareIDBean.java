package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * App config for sharing: originnalId is the id of the mini program a share opens.
 */
public class ShareIDBean implements Serializable {
    private String originnalId;

    public String getOriginnalId() {
        return originnalId;
    }

    public void setOriginnalId(String originnalId) {
        this.originnalId = originnalId;
    }
}
