/*
 * Crystal-ball draw request pairing a token with the props the user chose. Each ListDTO entry
 * holds a prop id, the dc string and an int offset. Unlike the outer class, ListDTO is mutable
 * through getters and setters.
 */
package com.norteren.jike.model;

import java.io.Serializable;
import java.util.List;

/**
 * 水晶球抽赏，list 为选中的道具。
 */
public class CryBallDrawModel implements Serializable {
    private String token;
    private List<ListDTO> list;

    public CryBallDrawModel(String token, List<ListDTO> list) {
        this.token = token;
        this.list = list;
    }

    /**
     * 道具id、道具名称、偏移值，同 BallModel。
     */
    public static class ListDTO implements Serializable {
        private String propId;
        private String dc;
        private int offset;

        /**
         * Lets a ListDTO be created empty and filled through its setters afterwards.
         */
        public ListDTO() {
        }

        public ListDTO(String propId, String dc, int offset) {
            this.propId = propId;
            this.dc = dc;
            this.offset = offset;
        }

        public String getPropId() {
            return propId;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
