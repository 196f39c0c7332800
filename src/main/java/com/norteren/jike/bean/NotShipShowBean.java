/*
 * Carries one display group of reward bag entries: a grouping kind, the day or level that heads
 * the group, and the entries in it, stored by reference.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of reward bag entries built on the phone, not parsed: type 0 groups by day (creatTime), 1
 * by level, -1 on the other tabs.
 */
public class NotShipShowBean implements Serializable {
    /**
     * A new instance starts at 0, the by-day kind, so set it explicitly for a level group or
     * another tab.
     */
    private int type;
    /**
     * Spelled creatTime, and so are its accessors, unlike createTimeStamp beside it; keep both
     * spellings when calling them.
     */
    private String creatTime;
    private long createTimeStamp;
    private String level;
    private List<NotShipBean.DataDTO> dataBeanList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<NotShipBean.DataDTO> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<NotShipBean.DataDTO> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
