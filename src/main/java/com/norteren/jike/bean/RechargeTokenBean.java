/*
 * Holds the top-up packages as parsed from a reply; each package carries an id, a picture, two
 * money values as text, and a flag the screen sets.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-up packages for the token currency.
 */
public class RechargeTokenBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * select is set by the screen for the tapped package; the server does not send it.
     */
    public static class DataDTO {
        private String id;
        private String pic;
        /**
         * Text, like givMoney; parse both before any arithmetic.
         */
        private String daiBiMoney;
        private String givMoney;
        /**
         * Starts false on every parsed package; setting it on one leaves the others unchanged, so
         * the screen must clear the rest to keep a single package selected.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDaiBiMoney() {
            return daiBiMoney;
        }

        public void setDaiBiMoney(String daiBiMoney) {
            this.daiBiMoney = daiBiMoney;
        }

        public String getGivMoney() {
            return givMoney;
        }

        public void setGivMoney(String givMoney) {
            this.givMoney = givMoney;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
