/*
 * Holds one box set as plain fields with matching getters and setters, and nests the prize rows
 * two levels down in drawResponse.queryInfoList. No method computes or checks a value: each setter
 * stores what it is given and each getter returns it. Any parsing of the numeric strings is left
 * to the callers. A field the reply leaves out keeps its Java default: null for strings and lists,
 * 0 for numbers and false for booleans. So a missing field cannot be told apart from one sent with
 * that default.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one box set as shown on the draw screen. Also the reply of the change-box call, so both
 * share these fields. bookingTime is in milliseconds; prizeNum and drawSum are numeric strings.
 */
public class LotteryDetailBean implements Serializable {
    /**
     * Ids are strings, so two ids must be compared with equals rather than ==.
     */
    private String id;
    private String designation;
    private String cover;
    private String move1;
    /**
     * The getter returns this stored list itself, so a caller that adds to or removes from it
     * changes this bean's list too.
     */
    private List<String> pics;
    private String circleFriendPic;
    /**
     * A long is needed because milliseconds outgrow an int quickly: the int limit of 2,147,483,647
     * ms is reached under 25 days after the epoch.
     */
    private long bookingTime;
    /**
     * cqzt and sfdy are text while sczt is a boolean, so checks on the first two compare strings
     * and cannot be used as a truth test.
     */
    private String cqzt;
    private String sfdy;
    private boolean sczt;
    /**
     * Stays 0 when the reply does not send it.
     */
    private int mcjlobs;
    private int ruleType;
    /**
     * A boolean field named box gets the getter isBox, the usual bean form, so the property name
     * stays box.
     */
    private boolean box;
    private String initBoxId;
    private String boxSort;
    private int boxesNum;
    /**
     * beginCount and isLimit are strings despite their names, so reading them means comparing
     * text, not testing a boolean.
     */
    private String beginCount;
    private String isLimit;
    /**
     * These are ints, so their getters are getIsKn and getIsKnBegin rather than an is-prefixed
     * form, and an absent value reads as 0.
     */
    private int isKn;
    private int isKnBegin;
    private String isCorona;
    /**
     * Arithmetic on these needs parsing first, and Integer.parseInt throws NumberFormatException
     * on null or empty text. For example, a null prizeNum from a reply without the field throws
     * there.
     */
    private String prizeNum;
    private String drawSum;
    private String draw;
    private int allCollectNumBs;
    /**
     * Stays 0 when absent, the same value a reply sending 0 would give.
     */
    private int unitPriceType;
    /**
     * A double cannot hold most decimal prices exactly: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Totals built from this value should be rounded before display.
     */
    private double unitPrice;
    private String obNum;
    /**
     * Null until a reply sets it. Reaching a prize row therefore needs a null check here and
     * another on queryInfoList.
     */
    private DrawResponseDTO drawResponse;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMove1() {
        return move1;
    }

    public void setMove1(String move1) {
        this.move1 = move1;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getCircleFriendPic() {
        return circleFriendPic;
    }

    public void setCircleFriendPic(String circleFriendPic) {
        this.circleFriendPic = circleFriendPic;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getCqzt() {
        return cqzt;
    }

    public void setCqzt(String cqzt) {
        this.cqzt = cqzt;
    }

    public String getSfdy() {
        return sfdy;
    }

    public void setSfdy(String sfdy) {
        this.sfdy = sfdy;
    }

    public boolean isSczt() {
        return sczt;
    }

    public void setSczt(boolean sczt) {
        this.sczt = sczt;
    }

    public int getMcjlobs() {
        return mcjlobs;
    }

    public void setMcjlobs(int mcjlobs) {
        this.mcjlobs = mcjlobs;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public boolean isBox() {
        return box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }

    public String getInitBoxId() {
        return initBoxId;
    }

    public void setInitBoxId(String initBoxId) {
        this.initBoxId = initBoxId;
    }

    public String getBoxSort() {
        return boxSort;
    }

    public void setBoxSort(String boxSort) {
        this.boxSort = boxSort;
    }

    public int getBoxesNum() {
        return boxesNum;
    }

    public void setBoxesNum(int boxesNum) {
        this.boxesNum = boxesNum;
    }

    public String getBeginCount() {
        return beginCount;
    }

    public void setBeginCount(String beginCount) {
        this.beginCount = beginCount;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsKn() {
        return isKn;
    }

    public void setIsKn(int isKn) {
        this.isKn = isKn;
    }

    public int getIsKnBegin() {
        return isKnBegin;
    }

    public void setIsKnBegin(int isKnBegin) {
        this.isKnBegin = isKnBegin;
    }

    public String getIsCorona() {
        return isCorona;
    }

    public void setIsCorona(String isCorona) {
        this.isCorona = isCorona;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getDrawSum() {
        return drawSum;
    }

    public void setDrawSum(String drawSum) {
        this.drawSum = drawSum;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public int getAllCollectNumBs() {
        return allCollectNumBs;
    }

    public void setAllCollectNumBs(int allCollectNumBs) {
        this.allCollectNumBs = allCollectNumBs;
    }

    public int getUnitPriceType() {
        return unitPriceType;
    }

    public void setUnitPriceType(int unitPriceType) {
        this.unitPriceType = unitPriceType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getObNum() {
        return obNum;
    }

    public void setObNum(String obNum) {
        this.obNum = obNum;
    }

    public DrawResponseDTO getDrawResponse() {
        return drawResponse;
    }

    public void setDrawResponse(DrawResponseDTO drawResponse) {
        this.drawResponse = drawResponse;
    }

    /**
     * Wraps the prize list of the box.
     */
    public static class DrawResponseDTO {
        /**
         * Rows keep the order they were parsed in; nothing here sorts them by the sort field.
         */
        private List<QueryInfoListDTO> queryInfoList;

        public List<QueryInfoListDTO> getQueryInfoList() {
            return queryInfoList;
        }

        public void setQueryInfoList(List<QueryInfoListDTO> queryInfoList) {
            this.queryInfoList = queryInfoList;
        }

        /**
         * One prize of the box. The counts and p are strings, so sold-out is a string compare of
         * drawNum and sum. show marks a hidden placeholder row.
         */
        public static class QueryInfoListDTO {
            /**
             * Text key of the row. Live counts are matched to rows by this value, so it must be
             * equal text on both sides.
             */
            private String tnid;
            private String goodsId;
            private String goodsName;
            private String goodsUrl;
            private String pictureUrl;
            private String levelName;
            /**
             * An int, so ordering rows by it compares numbers and needs no parsing.
             */
            private int sort;
            /**
             * A sold-out check by string equality holds only when both sides use the same format.
             * For example, drawNum "5" equals sum "5", but "5" does not equal "5.0" or "05".
             */
            private String drawNum;
            /**
             * Also text, so it is not kept in step with drawNum or sum by anything in this class.
             */
            private String unDrawNum;
            private String sum;
            /**
             * Shown as given, so a value like "0.5%" keeps its own formatting and is never parsed
             * here.
             */
            private String p;
            /**
             * Stays 0 when the reply leaves it out.
             */
            private int zt;
            private String playbs;
            /**
             * Stays false unless something sets it, so a row the reply describes without this
             * field is treated like one sent as false.
             */
            private boolean show;

            public String getTnid() {
                return tnid;
            }

            public void setTnid(String tnid) {
                this.tnid = tnid;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getDrawNum() {
                return drawNum;
            }

            public void setDrawNum(String drawNum) {
                this.drawNum = drawNum;
            }

            public String getUnDrawNum() {
                return unDrawNum;
            }

            public void setUnDrawNum(String unDrawNum) {
                this.unDrawNum = unDrawNum;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getP() {
                return p;
            }

            public void setP(String p) {
                this.p = p;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public String getPlaybs() {
                return playbs;
            }

            public void setPlaybs(String playbs) {
                this.playbs = playbs;
            }

            /**
             * A boolean getter with the is prefix, so the bean property is named show.
             */
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
