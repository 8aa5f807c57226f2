/*
 * Wraps one page of CircleCarDetail entries together with a total page count; the list may be null
 * or empty, and nothing here checks its size against totalPage.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CircleCarItem {
    private Integer totalPage;
    private List<CircleCarDetail> userGoodsVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<CircleCarDetail> getUserGoodsVos() {
        return userGoodsVos;
    }

    public void setUserGoodsVos(List<CircleCarDetail> userGoodsVos) {
        this.userGoodsVos = userGoodsVos;
    }
}
