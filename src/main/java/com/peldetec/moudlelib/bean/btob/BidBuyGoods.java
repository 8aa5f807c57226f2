/*
 * Pairs a total page count with one page of goods rows. The rows reuse
 * BidCarDetailItem.BuyGoodsBean, a non-static inner class, so Java code creates each row through a
 * BidCarDetailItem instance.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class BidBuyGoods {

    private Integer totalPage;
    private List<BidCarDetailItem.BuyGoodsBean> userGoodsVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<BidCarDetailItem.BuyGoodsBean> getUserGoodsVos() {
        return userGoodsVos;
    }

    public void setUserGoodsVos(List<BidCarDetailItem.BuyGoodsBean> userGoodsVos) {
        this.userGoodsVos = userGoodsVos;
    }
}
