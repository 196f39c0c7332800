package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's sell records; nextToken is empty on the last page.
 */
public class SellBean implements Serializable {
    private String nextToken;
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
