/*
 * Carries one page of box set cards from a list reply, plus the token that asks for the next page.
 * Each card holds a subset of the detail fields, plus drawResponse and show, which the card lists
 * set after the page arrives. Setters store and getters return values unchanged, so nothing here
 * validates a card.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of box sets. An empty nextToken marks the last page.
 */
public class LuckDrawBean implements Serializable {
    /**
     * A reply without this field leaves it null, and calling isEmpty on null throws
     * NullPointerException. An end-of-pages check must therefore test null before empty.
     */
    private String nextToken;
    /**
     * Null when the page sends no list; each caller must check before looping.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One box set card. drawResponse and show are not sent with the page: the lists fill them in
     * from the levels query afterwards.
     */
    public static class DataDTO {
        private String id;
        private String designation;
        private String cover;
        /**
         * Milliseconds in a long, as in the detail bean, so values from both compare directly.
         */
        private long bookingTime;
        private int unitPriceType;
        /**
         * A double, so decimal prices are stored inexactly and sums should be rounded before
         * display.
         */
        private double unitPrice;
        private String obNum;
        private String sfdy;
        private String cqzt;
        private int ruleType;
        private boolean box;
        private int isKn;
        private int isKnBegin;
        /**
         * This is QueryInfoBean.DataDTO, a different type from LotteryDetailBean.DrawResponseDTO.
         * Values of one cannot be assigned to the other without copying fields.
         */
        private QueryInfoBean.DataDTO drawResponse;
        /**
         * False until the lists set it, because the page reply does not carry it.
         */
        private boolean show;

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

        public long getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(long bookingTime) {
            this.bookingTime = bookingTime;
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

        public String getSfdy() {
            return sfdy;
        }

        public void setSfdy(String sfdy) {
            this.sfdy = sfdy;
        }

        public String getCqzt() {
            return cqzt;
        }

        public void setCqzt(String cqzt) {
            this.cqzt = cqzt;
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

        /**
         * The getter returns the stored object, so changes made through it show up in this card.
         */
        public QueryInfoBean.DataDTO getDrawResponse() {
            return drawResponse;
        }

        public void setDrawResponse(QueryInfoBean.DataDTO drawResponse) {
            this.drawResponse = drawResponse;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
