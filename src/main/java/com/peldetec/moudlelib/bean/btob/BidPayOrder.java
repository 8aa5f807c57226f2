/*
 * Holds payment details as five strings: three order ids, a type and wxContent, each passed
 * through its getter and setter unchanged. It implements Serializable, and since every field is a
 * String, an instance can be written with Java object serialization.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 * 支付信息
 */
public class BidPayOrder implements Serializable {

    private String buyGoodsBidOrderId;
    private String buyCircleOrderId;
    private String buyTradeOrderId;
    /**
     * Any string, including null, is accepted; nothing checks it against a fixed set of types.
     */
    private String type;
    private String wxContent;

    public String getBuyGoodsBidOrderId() {
        return buyGoodsBidOrderId;
    }

    public void setBuyGoodsBidOrderId(String buyGoodsBidOrderId) {
        this.buyGoodsBidOrderId = buyGoodsBidOrderId;
    }

    public String getBuyCircleOrderId() {
        return buyCircleOrderId;
    }

    public void setBuyCircleOrderId(String buyCircleOrderId) {
        this.buyCircleOrderId = buyCircleOrderId;
    }

    public String getBuyTradeOrderId() {
        return buyTradeOrderId;
    }

    public void setBuyTradeOrderId(String buyTradeOrderId) {
        this.buyTradeOrderId = buyTradeOrderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWxContent() {
        return wxContent;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }
}
