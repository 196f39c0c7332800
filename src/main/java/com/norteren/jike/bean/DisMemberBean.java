/*
 * Holds one page of per-member records with paging values: the outer bean carries coverData, a
 * nextToken and a totalSize, all as strings, plus a list of DataDTO entries. Every getter returns
 * exactly what the matching setter stored, with no copying, parsing or checks, so the list
 * returned by getData is the same instance that was set and may be null. Money, token, time and
 * count values all stay strings, so callers convert them when they need numbers.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

public class DisMemberBean implements Serializable {
    private String coverData;
    /**
     * nextToken and totalSize are stored as received strings; the bean does not compare totalSize
     * with the size of data or derive either value from the list.
     */
    private String nextToken;
    private String totalSize;
    private List<DataDTO> data;

    public String getCoverData() {
        return coverData;
    }

    public void setCoverData(String coverData) {
        this.coverData = coverData;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One record in the list; its fields cover identity values, settled and unsettled money and
     * token amounts, bind details and consume details, all kept as strings that start null.
     */
    public static class DataDTO {
        /**
         * bindType and earningsType are plain strings with no allowed values enforced here.
         */
        private String bindType;
        private String headerUrl;
        private String consumeName;
        /**
         * sumMoney and sumToken are separately stored values; nothing here adds them up from the
         * settled and unsettled amounts below, so they can disagree if set independently.
         */
        private String sumMoney;
        private String sumToken;

        public String getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(String sumMoney) {
            this.sumMoney = sumMoney;
        }

        public String getSumToken() {
            return sumToken;
        }

        public void setSumToken(String sumToken) {
            this.sumToken = sumToken;
        }

        public String getBindType() {
            return bindType;
        }

        public void setBindType(String bindType) {
            this.bindType = bindType;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        public String getConsumeName() {
            return consumeName;
        }

        public void setConsumeName(String consumeName) {
            this.consumeName = consumeName;
        }

        private String userId;
        private String userName;
        private String realName;
        private String phoneNumber;
        private String settlementMoney;
        private String noSettlementMoney;
        private String settlementToken;
        private String noSettlementToken;
        /**
         * Each raw time string and its Formatting counterpart are independent fields: setting
         * bindTime or consumeTime leaves the formatted version unchanged, so both must be set to
         * keep them consistent.
         */
        private String bindTime;
        private String bindTimeFormatting;
        private String encodeUserId;
        private String earningsType;
        private String consumeMoney;
        private String bindEarningsMoney;
        private String bindEarningsToken;
        private String consumeTime;
        private String consumeTimeFormatting;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getSettlementMoney() {
            return settlementMoney;
        }

        public void setSettlementMoney(String settlementMoney) {
            this.settlementMoney = settlementMoney;
        }

        public String getNoSettlementMoney() {
            return noSettlementMoney;
        }

        public void setNoSettlementMoney(String noSettlementMoney) {
            this.noSettlementMoney = noSettlementMoney;
        }

        public String getSettlementToken() {
            return settlementToken;
        }

        public void setSettlementToken(String settlementToken) {
            this.settlementToken = settlementToken;
        }

        public String getNoSettlementToken() {
            return noSettlementToken;
        }

        public void setNoSettlementToken(String noSettlementToken) {
            this.noSettlementToken = noSettlementToken;
        }

        public String getBindTime() {
            return bindTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public String getBindTimeFormatting() {
            return bindTimeFormatting;
        }

        public void setBindTimeFormatting(String bindTimeFormatting) {
            this.bindTimeFormatting = bindTimeFormatting;
        }

        /**
         * The return type is Object while the field and setter use String, so callers get the
         * stored String typed as Object and must cast it or call toString to use it as text; an
         * unset field gives null.
         */
        public Object getEncodeUserId() {
            return encodeUserId;
        }

        public void setEncodeUserId(String encodeUserId) {
            this.encodeUserId = encodeUserId;
        }

        public String getEarningsType() {
            return earningsType;
        }

        public void setEarningsType(String earningsType) {
            this.earningsType = earningsType;
        }

        public String getConsumeMoney() {
            return consumeMoney;
        }

        public void setConsumeMoney(String consumeMoney) {
            this.consumeMoney = consumeMoney;
        }

        public String getBindEarningsMoney() {
            return bindEarningsMoney;
        }

        public void setBindEarningsMoney(String bindEarningsMoney) {
            this.bindEarningsMoney = bindEarningsMoney;
        }

        public String getBindEarningsToken() {
            return bindEarningsToken;
        }

        public void setBindEarningsToken(String bindEarningsToken) {
            this.bindEarningsToken = bindEarningsToken;
        }

        public String getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(String consumeTime) {
            this.consumeTime = consumeTime;
        }

        public String getConsumeTimeFormatting() {
            return consumeTimeFormatting;
        }

        public void setConsumeTimeFormatting(String consumeTimeFormatting) {
            this.consumeTimeFormatting = consumeTimeFormatting;
        }
    }
}
