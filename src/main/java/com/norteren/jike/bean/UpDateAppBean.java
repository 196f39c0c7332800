/*
 * Holds an update check's answer: a numeric kind, a version string, a message and a download
 * address. The version is text, so comparing versions means comparing their numeric parts;
 * compared as plain strings, "1.10" sorts before "1.9".
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Update check: type 1 offers an optional update, 2 forces it; other values mean none.
 */
public class UpDateAppBean implements Serializable {
    private int type;
    private String latestVersion;
    private String popupMessage;
    private String updateUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
