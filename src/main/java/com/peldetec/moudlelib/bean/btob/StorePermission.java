/*
 * Carries three status numbers for a store: circleLevel, circleFeeStatus and sellInfoStatus. They
 * are Integer, not int, so a missing value stays null instead of 0. Check for null before
 * unboxing, or the unboxing throws a NullPointerException.
 */
package com.peldetec.moudlelib.bean.btob;

public class StorePermission {

    private Integer circleLevel;
    private Integer circleFeeStatus;
    private Integer sellInfoStatus;

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public Integer getCircleFeeStatus() {
        return circleFeeStatus;
    }

    public void setCircleFeeStatus(Integer circleFeeStatus) {
        this.circleFeeStatus = circleFeeStatus;
    }

    public Integer getSellInfoStatus() {
        return sellInfoStatus;
    }

    public void setSellInfoStatus(Integer sellInfoStatus) {
        this.sellInfoStatus = sellInfoStatus;
    }
}
