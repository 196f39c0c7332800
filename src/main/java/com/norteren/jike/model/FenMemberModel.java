/*
 * Paging query holder for a distributor's members: a nextToken, the distributorId, a bindType and
 * two Long time bounds. Its two constructors differ only in whether they set bindType. None of the
 * fields is validated.
 */
package com.norteren.jike.model;

public class FenMemberModel {
 /*
 nextToken	String	是	分页的唯一标识符
 distributorId	String	是	分销商id
 bindType	Integer	否	关系类型，0：直接成员，1：间接成员
 bindTimeStart	Date	是	绑定开始时间
 bindTimeEnd	Date	是	绑定结束时间
  * */
    private String nextToken;
    private String distributorId;
    private Long bindTimeStart;
    private Long bindTimeEnd;
    /**
     * Stored as a String, so the 0 and 1 relation codes must be passed as text.
     */
    private String bindType;

    /**
     * Takes bindType before the two time bounds, which differs from the order the fields are
     * declared in, so check argument positions at call sites.
     */
    public FenMemberModel(String nextToken, String distributorId, String bindType, Long bindTimeStart, Long bindTimeEnd) {
        this.nextToken = nextToken;
        this.distributorId = distributorId;
        this.bindType = bindType;
        this.bindTimeStart = bindTimeStart;
        this.bindTimeEnd = bindTimeEnd;
    }

    /**
     * Leaves bindType null; use this constructor when no relation type should be set.
     */
    public FenMemberModel(String nextToken, String distributorId, Long bindTimeStart, Long bindTimeEnd) {
        this.nextToken = nextToken;
        this.distributorId = distributorId;
        this.bindTimeStart = bindTimeStart;
        this.bindTimeEnd = bindTimeEnd;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }
    public Long getBindTimeStart() {
        return bindTimeStart;
    }

    public void setBindTimeStart(Long bindTimeStart) {
        this.bindTimeStart = bindTimeStart;
    }

    public Long getBindTimeEnd() {
        return bindTimeEnd;
    }

    public void setBindTimeEnd(Long bindTimeEnd) {
        this.bindTimeEnd = bindTimeEnd;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }
}
