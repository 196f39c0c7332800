/*
 * The same paging query as the member model but with no relation type: a nextToken, a
 * distributorId and two Long time bounds. The single constructor requires all four, and setters
 * can replace them afterward.
 */
package com.norteren.jike.model;

public class FenMemberModels {
    /*
 nextToken	String	是	分页的唯一标识符
 distributorId	String	是	分销商id
 bindTimeStart	Date	是	绑定开始时间
 bindTimeEnd	Date	是	绑定结束时间
  * */
    private String nextToken;
    private String distributorId;
    /**
     * The boxed Long bounds can be null, and nothing keeps the start before the end.
     */
    private Long bindTimeStart;
    private Long bindTimeEnd;

    public FenMemberModels(String nextToken, String distributorId, Long bindTimeStart, Long bindTimeEnd) {
        this.nextToken = nextToken;
        this.distributorId = distributorId;
        this.bindTimeStart = bindTimeStart;
        this.bindTimeEnd = bindTimeEnd;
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
