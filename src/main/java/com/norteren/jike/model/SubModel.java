/*
 * Reminder subscription request with seven values fixed at construction. startTime is a long,
 * unlike the String fields around it, and setting sfdy to "1" subscribes.
 */
package com.norteren.jike.model;

import java.io.Serializable;

/**
 * 预约提醒。sfdy 同 CancelSubModel，"1" 为订阅。
 */
public class SubModel implements Serializable {
    private String dyid;
    private long startTime;
    private String name;
    private String type;
    private String cover;
    private String platform;
    private String sfdy;

    public SubModel(String dyid, long startTime, String name, String type, String cover, String platform, String sfdy) {
        this.dyid = dyid;
        this.startTime = startTime;
        this.name = name;
        this.type = type;
        this.cover = cover;
        this.platform = platform;
        this.sfdy = sfdy;
    }
}
