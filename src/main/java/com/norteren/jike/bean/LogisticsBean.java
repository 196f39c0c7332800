package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking steps of one shipment, newest first as the server sends them.
 */
public class LogisticsBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One tracking step: its name, time and description text.
     */
    public static class DataDTO {
        private String opCodeName;
        private String acceptTime;
        private String remark;

        public String getOpCodeName() {
            return opCodeName;
        }

        public void setOpCodeName(String opCodeName) {
            this.opCodeName = opCodeName;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
