package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole trade-type response, parsed with Gson outside BaseObserver, so it carries status
 * and msg itself.
 */
public class ConsumTypeBean implements Serializable {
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
     * One filter: key is sent back as the trade type, value is its label. select is set on the
     * screen only.
     */
    public static class TData implements Serializable {
        private int key;
        private String value;
        private boolean select;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
