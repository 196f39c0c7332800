package com.norteren.jike.model;

public class PhbInfoModel {
  /*
  参数名	必选	类型	说明
  rankType	是	Integer	排行榜类型(统计类型) 1:带货者,2:拍卖师,3:KOL,4:店铺
  statisticsType	是	Integer	榜单类型 1:日榜 2:总榜
  * */
    private String rankType;
    private String statisticsType;

    /**
     * Both arguments are numeric codes passed as Strings. For example, "4" and "2" ask for the
     * all-time list of shops.
     */
    public PhbInfoModel(String rankType, String statisticsType) {
        this.rankType = rankType;
        this.statisticsType = statisticsType;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }
}
