/*
 * Holds one page of subscribed cars: the page count as an Integer, which may be null, and the list
 * of SubscriptionCar entries for this page.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class SubscriptionCarDto {

    private Integer totalPage;
    private List<SubscriptionCar> subscribeGoodsVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<SubscriptionCar> getSubscribeGoodsVos() {
        return subscribeGoodsVos;
    }

    public void setSubscribeGoodsVos(List<SubscriptionCar> subscribeGoodsVos) {
        this.subscribeGoodsVos = subscribeGoodsVos;
    }
}
