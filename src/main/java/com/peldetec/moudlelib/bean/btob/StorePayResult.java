/*
 * Pairs a store recharge order id with a wxContent string returned alongside it. Both are plain
 * fields that stay null until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class StorePayResult {

    private String storeRechargeOrderId;
    private String wxContent;

    public String getStoreRechargeOrderId() {
        return storeRechargeOrderId;
    }

    public void setStoreRechargeOrderId(String storeRechargeOrderId) {
        this.storeRechargeOrderId = storeRechargeOrderId;
    }

    public String getWxContent() {
        return wxContent;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }
}
