/*
 * Wraps one page of bid goods entries.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 已投标车辆（一页）
 */
public class HasBidCars {
    private List<BidCarDetailItem.BuyGoodsBean> buyBidGoodsVos;

    /**
     * There is no setter, so outside code cannot assign the list through this class. It stays null
     * unless the field is written by other means.
     */
    public List<BidCarDetailItem.BuyGoodsBean> getBuyBidGoodsVos() {
        return buyBidGoodsVos;
    }
}
