/*
 * Holds the order reply used to start a payment: the trade number, the sign, the two mini-program
 * ids and the WeChat prepay fields. All values are strings that the class only stores; the caller
 * picks which group to use by looking at sign.
 */
package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Order reply of the payment calls. An empty sign means the mini-program path (wxOriginnalId or
 * aliSamllId); otherwise WeChat pays with the prepay fields and Alipay with sign alone.
 */
public class OrderIdBean implements Serializable {
    private String outTradeNo;
    /**
     * Tested for emptiness to choose the path; an unset sign is null rather than "", so the test
     * has to cover both.
     */
    private String sign;
    private String wxOriginnalId;
    private String aliSamllId;
    private String partnerid;
    private String prepayid;
    /**
     * package is a reserved word in Java, so a field cannot take that name.
     */
    private String wxpackage;
    private String noncestr;
    /**
     * Text, not a number; it is passed on as received.
     */
    private String timestamp;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWxOriginnalId() {
        return wxOriginnalId;
    }

    public void setWxOriginnalId(String wxOriginnalId) {
        this.wxOriginnalId = wxOriginnalId;
    }

    public String getAliSamllId() {
        return aliSamllId;
    }

    public void setAliSamllId(String aliSamllId) {
        this.aliSamllId = aliSamllId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getWxpackage() {
        return wxpackage;
    }

    public void setWxpackage(String wxpackage) {
        this.wxpackage = wxpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
