/*
 * Holds one bid as an Integer price, a text note and a time kept as a String, with no parsing or
 * checks. UserBuyGoodsBidLogVo holds these in its bid list.
 */
package com.peldetec.moudlelib.bean.btob;

public class UserBuyGoodsBidVo {
    private Integer bidPrice;
    private String bidBak;
    private String bidTime;

    public Integer getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(Integer bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getBidBak() {
        return bidBak;
    }

    public void setBidBak(String bidBak) {
        this.bidBak = bidBak;
    }

    public String getBidTime() {
        return bidTime;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }
}
