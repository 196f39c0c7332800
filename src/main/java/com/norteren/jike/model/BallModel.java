/*
 * Serializable holder for a string propId, a string dc and an int offset. The only constructor
 * sets all three together, and plain getters and setters read or replace them. Nothing checks the
 * values or ties them to one another.
 */
package com.norteren.jike.model;

import java.io.Serializable;

public class BallModel implements Serializable {
  /*  "propId": "{{string}}",//道具id
            "dc": "{{string}}",//道具名称
            "offset": {{integer}}//偏移值*/

    private String propId;
    private String dc;
    private int offset;

    public BallModel(String propId, String dc, int offset) {
        this.propId = propId;
        this.dc = dc;
        this.offset = offset;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
