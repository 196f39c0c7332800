/*
 * Serializable holder for two string values, spjs and ppgs, each stored and returned unchanged
 * through its getter and setter; both stay null until set.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

public class GoodsInfoBean implements Serializable {
        private String spjs;
        private String ppgs;

        public String getPpgs() {
            return ppgs;
        }

        public void setPpgs(String ppgs) {
            this.ppgs = ppgs;
        }

        public String getSpjs() {
            return spjs;
        }

        public void setSpjs(String spjs) {
            this.spjs = spjs;
        }
}
