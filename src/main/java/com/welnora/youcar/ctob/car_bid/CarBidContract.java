/*
 * Pairs the bid-list screen with its presenter. loadList answers through showList, refreshList
 * through showRefreshList and loadMoreList through showMoreList, and CarBidPresenter uses fail
 * only when loadList fails; goodsStatus is the filter sent with each load.
 */
package com.welnora.youcar.ctob.car_bid;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

/**
 * function: 已竞价页面
 */
public class CarBidContract {

    public interface ICarBidView {

        void showList(List<BidCarDetailItem.BuyGoodsBean> list);

        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list);

        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list);

        void fail();
    }

    public interface ICarBidPresenter {
        void loadList(Integer goodsStatus);

        void refreshList(Integer goodsStatus);

        void loadMoreList(Integer goodsStatus);
    }
}
