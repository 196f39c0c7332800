package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Live counts of a box, merged into the detail's prize list by tnid. appQueryInfoView picks the
 * banner: 0 all prizes, 1 first open, anything else last open.
 */
public class LotteryDetailsBean implements Serializable {
    private int appQueryInfoView;
    private List<DataListDTO> dataList;

    public int getAppQueryInfoView() {
        return appQueryInfoView;
    }

    public void setAppQueryInfoView(int appQueryInfoView) {
        this.appQueryInfoView = appQueryInfoView;
    }

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * Counts of one prize. Strings, like the fields they are copied into.
     */
    public static class DataListDTO {
        private String tnid;
        private String drawNum;
        private String unDrawNum;
        private String sum;
        private String p;

        public String getTnid() {
            return tnid;
        }

        public void setTnid(String tnid) {
            this.tnid = tnid;
        }

        public String getDrawNum() {
            return drawNum;
        }

        public void setDrawNum(String drawNum) {
            this.drawNum = drawNum;
        }

        public String getUnDrawNum() {
            return unDrawNum;
        }

        public void setUnDrawNum(String unDrawNum) {
            this.unDrawNum = unDrawNum;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }
    }
}
