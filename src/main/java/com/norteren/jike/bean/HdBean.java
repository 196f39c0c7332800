/*
 * Holds the draw tab's function entries. Each entry has a name, a picture URL, a visibility status
 * and a code for the screen it opens, and readers filter on status before placing each one.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Function entries of the draw tab.
 */
public class HdBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One entry. status 1 hides it; windowType picks the screen it opens.
     */
    public static class DataDTO implements Serializable {
        private String hdName;
        private String picUrl;
        /**
         * An entry without this key reads 0; since only 1 hides an entry, it is shown.
         */
        private int status;
        /**
         * An absent key reads 0, so the entry opens whatever screen the caller maps 0 to.
         */
        private int windowType;

        public String getHdName() {
            return hdName;
        }

        public void setHdName(String hdName) {
            this.hdName = hdName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWindowType() {
            return windowType;
        }

        public void setWindowType(int windowType) {
            this.windowType = windowType;
        }
    }
}
