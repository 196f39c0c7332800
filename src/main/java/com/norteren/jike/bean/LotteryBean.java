package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Probability of each level of a box. Refreshes match entries by position, so the server must keep
 * the order of dataList.
 */
public class LotteryBean implements Serializable {
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * Level name and its probability text, shown as given.
     */
    public static class DataListDTO {
        private String levelName;
        private String p;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }
    }
}
