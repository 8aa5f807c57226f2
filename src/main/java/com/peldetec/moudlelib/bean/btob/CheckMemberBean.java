/*
 * Holds a store level and the name of a recommended store.
 */
package com.peldetec.moudlelib.bean.btob;

public class CheckMemberBean {

    /**
     * A boxed Integer, so a missing level reads as null. Unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer storeLevel;
    private String recommendBuyStoreName;

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getRecommendBuyStoreName() {
        return recommendBuyStoreName;
    }

    public void setRecommendBuyStoreName(String recommendBuyStoreName) {
        this.recommendBuyStoreName = recommendBuyStoreName;
    }
}
