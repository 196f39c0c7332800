package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of the draw tab.
 */
public class BannerBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One banner. windowType picks the target (0 pool, 1 trade tab, 2 auction, 3 top-up, 4 web
     * page); windowText holds the id to open, skipUrl the page, and windowLogin 0 asks for a login
     * first.
     */
    public static class DataDTO implements Serializable {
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
