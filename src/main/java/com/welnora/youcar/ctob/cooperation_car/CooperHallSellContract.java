/*
 * Pairs the list screen's callbacks with the presenter's requests: each request takes a car type
 * and answers through the matching view method, and a loadList failure answers through fail.
 */
package com.welnora.youcar.ctob.cooperation_car;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

public class CooperHallSellContract {
    public interface IView{
        void fail();
        void showList(List<BidCarDetailItem.BuyGoodsBean> list);
        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list);
        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list);

    }
    public interface IPresenter{
        void loadList(int carType);
        void refreshList(int carType);
        void loadMoreList(int carType);
    }
}
