/*
 * Holds one distributorId string. The only constructor takes it, so callers must pass something,
 * possibly null or empty, even when viewing themselves.
 */
package com.norteren.jike.model;

/*
获取分销中心主页信息
*/
public class FenIsShow {
    //distributorId	String	否	查看成员id，查看自己为空
    private String distributorId;

    public FenIsShow(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }
}
