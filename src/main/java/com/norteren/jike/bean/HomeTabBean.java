/*
 * Holds only the categories, so when "全部" is the first tab, category i sits at tab position i + 1.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pool categories shown as tabs after "全部".
 */
public class HomeTabBean implements Serializable {
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    public static class DataListDTO implements Serializable {
        /**
         * The id is a string, so compare it with equals, not ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
