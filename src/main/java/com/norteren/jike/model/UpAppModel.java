/*
 * Holds version, channel and platform strings filled through setters; nothing requires all three
 * to be set, so any that are not set stay null.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class UpAppModel implements Serializable {
    private String version;
    private String channel;
    private String platform;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
