/*
 * Holds a mark-up value and two bid prices; on read, each price is divided by 10000 and rounded to
 * two decimals.
 */
package com.peldetec.moudlelib.bean.btob;

public class GoodsBidInfo {

    private Integer markUp;
    private double topBidPrice;
    private double userTopBidPrice;

    public Integer getMarkUp() {
        return markUp;
    }

    public void setMarkUp(Integer markUp) {
        this.markUp = markUp;
    }

    public double getTopBidPrice() {
        double price = topBidPrice / 10000;
        return Math.round(price * 100) / 100d;
    }

    /**
     * Takes a boxed Integer and widens it into the double field; passing null throws
     * NullPointerException on unboxing.
     */
    public void setTopBidPrice(Integer topBidPrice) {
        this.topBidPrice = topBidPrice;
    }

    public double getUserTopBidPrice() {
        double price = userTopBidPrice / 10000;
        return Math.round(price * 100) / 100d;
    }

    public void setUserTopBidPrice(Integer userTopBidPrice) {
        this.userTopBidPrice = userTopBidPrice;
    }
}
