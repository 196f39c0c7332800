/*
 * Carries one blacklist reply: status and msg report the outcome of the call, and data lists the
 * blocked users, each with an id, a name and an avatar URL.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole blacklist response, parsed with Gson outside BaseObserver, so it carries status and
 * msg itself.
 */
public class BlackListBean implements Serializable {
    /**
     * An absent status parses as the int default 0.
     */
    private int status;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before looping.
     */
    private List<DataDTO> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * The entry type must itself be Serializable so that a BlackListBean holding entries can be
     * serialized whole; a non-serializable element would make Java throw NotSerializableException.
     */
    public static class DataDTO implements Serializable {
        private String blackUserId;
        private String username;
        private String headUrl;

        public String getBlackUserId() {
            return blackUserId;
        }

        public void setBlackUserId(String blackUserId) {
            this.blackUserId = blackUserId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }
}
