/*
 * Holds one page of order-style records: coverData, nextToken and totalSize as strings, plus a
 * list of DataDTO entries. Its records carry the same identity, settlement, bind and consume
 * fields as the member records in DisMemberBean, minus bindType, sumMoney and sumToken, and here
 * getEncodeUserId is typed String. Accessors only store and return references with no checks or
 * conversion, so the list from getData is the instance that was set and may be null.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

public class DisOrderBean implements Serializable {
    private String coverData;
    /**
     * Paging values stay as strings exactly as set; totalSize is not tied to the length of data.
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
     * One entry of the page; every field is a String starting at null, so absent values read as
     * null rather than zero or empty.
     */
    public static class DataDTO {
        private String headerUrl;
        private String consumeName;

        public String getConsumeName() {
            return consumeName;
        }

        public void setConsumeName(String consumeName) {
            this.consumeName = consumeName;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        private String userId;
        private String userName;
        private String realName;
        private String phoneNumber;
        /**
         * The settled and unsettled money and token amounts are four independent strings; the bean
         * computes no totals or differences from them.
         */
        private String settlementMoney;
        private String noSettlementMoney;
        private String settlementToken;
        private String noSettlementToken;
        /**
         * Raw and Formatting time fields are set separately, so updating bindTime or consumeTime
         * does not refresh bindTimeFormatting or consumeTimeFormatting.
         */
        private String bindTime;
        private String bindTimeFormatting;
        private String encodeUserId;
        private String earningsType;
        /**
         * consumeMoney and the bindEarnings amounts are kept as text, so any arithmetic needs
         * parsing by the caller, which must handle null or non-numeric strings.
         */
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
         * Unlike the member records in DisMemberBean, this getter returns String, matching the
         * field type.
         */
        public String getEncodeUserId() {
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
