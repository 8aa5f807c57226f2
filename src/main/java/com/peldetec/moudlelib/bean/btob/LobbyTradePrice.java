/*
 * Holds a trade price level and a service money amount as boxed Integers. Both stay null until set
 * and are returned without the 1/10000 scaling that other beans apply.
 */
package com.peldetec.moudlelib.bean.btob;

public class LobbyTradePrice {

    private Integer tradePriceLevel;
    private Integer tradeServeMoney;

    public Integer getTradePriceLevel() {
        return tradePriceLevel;
    }

    public void setTradePriceLevel(Integer tradePriceLevel) {
        this.tradePriceLevel = tradePriceLevel;
    }

    public Integer getTradeServeMoney() {
        return tradeServeMoney;
    }

    public void setTradeServeMoney(Integer tradeServeMoney) {
        this.tradeServeMoney = tradeServeMoney;
    }
}
