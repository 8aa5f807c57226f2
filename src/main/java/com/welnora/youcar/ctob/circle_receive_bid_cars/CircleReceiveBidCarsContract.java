/*
 * Pairs the view callbacks that receive bid-car pages (first load, refresh, next page, failure)
 * with the presenter actions that request them; the activity implements the view and the presenter
 * implements the actions.
 */
package com.welnora.youcar.ctob.circle_receive_bid_cars;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

public class CircleReceiveBidCarsContract {
    public interface ICircleReceiveBidCarsView {

        void showList(List<BidCarDetailItem.BuyGoodsBean> data);

        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> data);

        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> data);

        void fail();
    }

    public interface ICircleReceiveBidCarsPresenter {
        void loadList();//加载第一页数据

        void refreshList();//刷新数据

        void loadMoreList();//加载更多

    }
}
