package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole response of the crystal ball count, parsed with Gson outside BaseObserver, so it
 * carries status and msg itself.
 */
public class BallNumBean implements Serializable {
    private int status;
    private String msg;
    private List<TData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<TData> getData() {
        return data;
    }

    public void setData(List<TData> data) {
        this.data = data;
    }

    /**
     * Balls held of one kind. propId "1" to "5" are the five ball tiers.
     */
    public static class TData implements Serializable {
        private String propId;
        private int count;

        public String getPropId() {
            return propId;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
