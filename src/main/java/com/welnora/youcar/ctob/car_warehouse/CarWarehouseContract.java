/*
 * Pairs the warehouse screen's view callbacks with the presenter requests that feed them.
 */
package com.welnora.youcar.ctob.car_warehouse;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

public class CarWarehouseContract {
    public interface ICarWarehouseView {

        /**
         * showList answers loadList, showRefreshList answers refreshList and showMoreList answers
         * loadMoreList; each may receive null when no items came back.
         */
        void showList(List<BidCarDetailItem.BuyGoodsBean> list);
        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list);
        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list);
        /**
         * Called after delteBuyGoods succeeds.
         */
        void delSuccess();
        void fail();

    }

    public interface ICarWarehousePresenter {

        void loadList();

        void refreshList();

        void loadMoreList();

        void delteBuyGoods(Integer goodsId);

    }
}
