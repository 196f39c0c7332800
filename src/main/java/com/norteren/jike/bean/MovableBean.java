package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Window popups of the home page (CONFIG_WINDOW_APPSELECT). Entries carry the same window fields as
 * the banner: windowType picks the target, windowText its id and skipUrl the web page, windowLogin
 * 0 asks for a login first.
 */
public class MovableBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String textUrl;
        private int windowType;
        private String windowText;
        private String skipUrl;
        private int windowLogin;

        public String getTextUrl() {
            return textUrl;
        }

        public void setTextUrl(String textUrl) {
            this.textUrl = textUrl;
        }

        public int getWindowType() {
            return windowType;
        }

        public void setWindowType(int windowType) {
            this.windowType = windowType;
        }

        public String getWindowText() {
            return windowText;
        }

        public void setWindowText(String windowText) {
            this.windowText = windowText;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public int getWindowLogin() {
            return windowLogin;
        }

        public void setWindowLogin(int windowLogin) {
            this.windowLogin = windowLogin;
        }
    }
}
