/*
 * Wraps a list of words together with a numeric status and a message. Each word sits in its own
 * small object with a single text field, so reading the words takes getData() and then getText()
 * on each entry.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Hot search words. Parsed from the raw response, so status (an int) and msg are read here.
 */
public class SearchHotRecordBean implements Serializable {
    private int status;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
