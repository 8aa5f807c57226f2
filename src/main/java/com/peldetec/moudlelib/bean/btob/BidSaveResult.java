/*
 * Holds two Integer ids, buyGoodsBidId and buyStoreId. Both start null, and the accessors pass
 * them through unchanged.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 竞价结果
 */
public class BidSaveResult {

    private Integer buyGoodsBidId;
    private Integer buyStoreId;

    public Integer getBuyGoodsBidId() {
        return buyGoodsBidId;
    }

    public void setBuyGoodsBidId(Integer buyGoodsBidId) {
        this.buyGoodsBidId = buyGoodsBidId;
    }

    public Integer getBuyStoreId() {
        return buyStoreId;
    }

    public void setBuyStoreId(Integer buyStoreId) {
        this.buyStoreId = buyStoreId;
    }
}
