/*
 * Wraps a single Integer count behind a getter and setter; it stays null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class CarBidNum implements Serializable{

    private Integer circleBidCount;

    public Integer getCircleBidCount() {
        return circleBidCount;
    }

    public void setCircleBidCount(Integer circleBidCount) {
        this.circleBidCount = circleBidCount;
    }
}
