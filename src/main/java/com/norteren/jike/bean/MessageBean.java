/*
 * Holds one page of notices and the token for the following page. Each notice carries its text, a
 * millisecond creation time and the jump fields that decide what a tap opens. The class only
 * stores and returns values.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices. An empty nextToken marks the last page.
 */
public class MessageBean implements Serializable {
    /**
     * Null when the reply omits it, and isEmpty on null throws, so end-of-pages checks test null
     * first.
     */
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

    /**
     * One notice. createTimeTimestamp is in milliseconds; jumpTypeEnum picks where a tap goes and
     * messageId carries the crystal id for "crystal".
     */
    public static class DataDTO {
        /**
         * An int that stays 0 when not sent.
         */
        private int sourceType;
        private String noticeTitle;
        private String noticeBody;
        /**
         * Milliseconds: divide by 1000 for seconds, so 90,000 becomes 90 seconds.
         */
        private long createTimeTimestamp;
        /**
         * Compared as text, so matching is exact and case-sensitive: "Crystal" does not equal
         * "crystal".
         */
        private String jumpTypeEnum;
        /**
         * A string, so an id needed as a number must be parsed, and parsing fails on null.
         */
        private String messageId;

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeBody() {
            return noticeBody;
        }

        public void setNoticeBody(String noticeBody) {
            this.noticeBody = noticeBody;
        }

        public long getCreateTimeTimestamp() {
            return createTimeTimestamp;
        }

        public void setCreateTimeTimestamp(long createTimeTimestamp) {
            this.createTimeTimestamp = createTimeTimestamp;
        }

        public String getJumpTypeEnum() {
            return jumpTypeEnum;
        }

        public void setJumpTypeEnum(String jumpTypeEnum) {
            this.jumpTypeEnum = jumpTypeEnum;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }
}
