/*
 * Gives a parsed push message one data object whose int type decides which of its other fields
 * carry meaning. The two reward lists share the GoalAwardEnumListData type, so one routine can
 * render either list. No field is checked or converted here. Fields a message leaves out stay
 * null, 0 or false.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A push message about draws, parsed from the raw text. data.type tells the kind: 2 crystal won, 5
 * target reward, 6 and 7 refresh, 8 key, 9 refugee amount, 10 corona reward. The draw tab also
 * turns every message into a danmu line.
 */
public class MqttBean implements Serializable {
    /**
     * Null if the text has no data part, so getData().getType() throws unless data is checked
     * first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * proId is an int here, unlike the string propId of the reward lists.
     */
    public static class DataDTO {
        /**
         * Stays 0 when the message sends no type, and 0 is not one of the listed kinds.
         */
        private int type;
        /**
         * Text, so matching it against a user id must use equals.
         */
        private String userId;
        private String thlbid;
        private String drawName;
        private String goodsName;
        /**
         * An int, so level checks compare numbers directly.
         */
        private int goodsLevelSort;
        private String pictureUrl;
        /**
         * To match this int against the string propId, convert one side. Integer.parseInt("3")
         * gives 3 and String.valueOf(3) gives "3".
         */
        private int proId;
        /**
         * Stays 0 when absent, so a message without it reads as zero.
         */
        private int kcount;
        /**
         * A long, so amounts beyond 2,147,483,647 still fit.
         */
        private long amount;
        /**
         * Both lists stay null in messages that do not send them, so loops over them need a null
         * check.
         */
        private List<GoalAwardEnumListData> goalAwardEnumList;
        private List<GoalAwardEnumListData> coronaTextList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getThlbid() {
            return thlbid;
        }

        public void setThlbid(String thlbid) {
            this.thlbid = thlbid;
        }

        public String getDrawName() {
            return drawName;
        }

        public void setDrawName(String drawName) {
            this.drawName = drawName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getProId() {
            return proId;
        }

        public void setProId(int proId) {
            this.proId = proId;
        }

        public int getKcount() {
            return kcount;
        }

        public void setKcount(int kcount) {
            this.kcount = kcount;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public List<GoalAwardEnumListData> getGoalAwardEnumList() {
            return goalAwardEnumList;
        }

        public void setGoalAwardEnumList(List<GoalAwardEnumListData> goalAwardEnumList) {
            this.goalAwardEnumList = goalAwardEnumList;
        }

        public List<GoalAwardEnumListData> getCoronaTextList() {
            return coronaTextList;
        }

        public void setCoronaTextList(List<GoalAwardEnumListData> coronaTextList) {
            this.coronaTextList = coronaTextList;
        }
    }

    /**
     * One reward of a target or corona message. type is SWJL (goods), MDJL (free order), OBJL
     * (tokens) or CRYSTAL; propId is a string here, "1" to "5".
     */
    public static class GoalAwardEnumListData {
        /**
         * Matched as text, so "swjl" would not equal "SWJL".
         */
        private String type;
        /**
         * An int count that stays 0 when absent.
         */
        private int count;
        private String goodsName;
        private String goodsUrl;
        private String picture;
        /**
         * Kept as text with no parsing or formatting here.
         */
        private String currency;
        /**
         * Text, so "1" and "01" are different values under equals.
         */
        private String propId;
        private String propName;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPropId() {
            return propId;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public String getPropName() {
            return propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }
    }
}
