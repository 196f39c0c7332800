/*
 * Value object holding a distributor id and a start and an end bound, all filled by the single
 * constructor. Nothing here checks that the start comes before the end or that either bound is
 * present.
 */
package com.norteren.jike.model;

public class FenAllMoneyModel {
    /*
    distributorId	String	是	分销商id
    bindTimeStart	Date	是	绑定开始时间
    bindTimeEnd	Date	是	绑定结束时间
    * */
    private String distributorId;
    /**
     * The boxed Long bounds may be null, and they carry numbers rather than Date objects.
     */
    private Long bindTimeStart;
    private Long bindTimeEnd;

    public FenAllMoneyModel(String distributorId, Long bindTimeStart, Long bindTimeEnd) {
        this.distributorId = distributorId;
        this.bindTimeStart = bindTimeStart;
        this.bindTimeEnd = bindTimeEnd;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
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
}
