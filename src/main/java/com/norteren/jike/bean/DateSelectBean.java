package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Range picked in the time selector. Both ends are numeric time strings; the screens parse them
 * with Long.parseLong.
 */
public class DateSelectBean implements Serializable {
    private String startTime;
    private String endTime;

    public DateSelectBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
