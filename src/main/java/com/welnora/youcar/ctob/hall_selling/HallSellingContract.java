/*
 * Pairs the hall-selling view callbacks with the presenter actions. Each presenter load or action
 * answers through the matching view method.
 */
package com.welnora.youcar.ctob.hall_selling;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

/**
 * 展厅在售的V层与P层接口
 */

public class HallSellingContract {
    public interface IHallSellingView {
        /**
         * In the presenter shown, this is called only when a first-page load fails. Failed
         * refreshes, load-mores and actions are only logged.
         */
        void fail();
        //加载数据
        void showList(List<BidCarDetailItem.BuyGoodsBean> list);

        //刷新
        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list);

        //加载更多
        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list);

        //标记已售
        void showOfflineSuccess(String msg);

        //下架
        void showDown(String msg);
    }

    public interface IHallSellingPresenter {
        void loadList();

        void refreshList();

        void loadMoreList();

        //标记已售
        void offlineHasSell(Integer goodsId);

        //下架
        void downCar(Integer goodsId);
    }
}
