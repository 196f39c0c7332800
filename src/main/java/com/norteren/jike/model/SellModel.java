package com.norteren.jike.model;

import java.io.Serializable;

public class SellModel implements Serializable {


    /* limit	是	integer	分页条数
        nextToken	是	string	下页的令牌
    querySellerSelf	是	integer	  是否查询商家自己 1是,0否
    auctionStatus	是	integer	  0:全部  1:拍卖中 2:预告中 3:失败的 4:成功的 5:待发货 6:流拍的 7:已发货 8:已撤销 9:已退货 10:已过期 11:保单鉴定中 12:保单鉴定成功 13:保单鉴定失败
            */
    private int querySellerSelf;
    private int auctionStatus;
    private int limit;

    private String nextToken;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * The arguments are flag, status, page size and token. The three ints sit side by side, so
     * swapping them compiles. For example, (0, 1, 20, token) asks for 20 auctions in progress.
     */
    public SellModel(int querySellerSelf, int auctionStatus, int limit, String nextToken) {

        this.querySellerSelf = querySellerSelf;
        this.auctionStatus = auctionStatus;
        this.limit = limit;
        this.nextToken = nextToken;
    }


    /**
     * Returns the 1/0 flag as an int despite the is prefix, so compare it with 1.
     */
    public int isQuerySellerSelf() {
        return querySellerSelf;
    }

    public void setQuerySellerSelf(int querySellerSelf) {
        this.querySellerSelf = querySellerSelf;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
