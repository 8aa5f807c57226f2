/*
 * Holds a list of RecommendCarInfo entries and a count for them.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class WholesaleCar {
    private List<RecommendCarInfo> orderList;
    /**
     * The count is a String that is set on its own, so nothing ties it to orderList.size(), and
     * callers must parse it themselves.
     */
    private String orderListSize;

    public List<RecommendCarInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<RecommendCarInfo> orderList) {
        this.orderList = orderList;
    }

    public String getOrderListSize() {
        return orderListSize;
    }

    public void setOrderListSize(String orderListSize) {
        this.orderListSize = orderListSize;
    }
}
