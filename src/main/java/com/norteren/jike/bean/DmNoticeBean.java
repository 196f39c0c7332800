/*
 * Holds the notice list; each entry carries only its text, and the list is null if the reply lacks
 * it.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Notices shown in the draw tab's scrolling bar.
 */
public class DmNoticeBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Null for an entry that has no text key.
         */
        private String noticeText;

        public String getNoticeText() {
            return noticeText;
        }

        public void setNoticeText(String noticeText) {
            this.noticeText = noticeText;
        }
    }
}
