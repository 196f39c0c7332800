/*
 * Holds a push platform name and a device id, set once in the constructor and never exposed
 * through getters.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 绑定推送设备。
 */
public class BindDeviceModel implements Serializable {
    private String platform;
    private String deviceId;

    public BindDeviceModel(String platform, String deviceId) {
        this.platform = platform;
        this.deviceId = deviceId;
    }
}
