/*
 * Pairs the view and presenter interfaces for the published-cars screen: loadList, refreshList and
 * loadMoreList answer through showList, showRefreshList and showMoreList, loadList also reports
 * failure via fail, and delteBuyGoods answers through delSuccess.
 */
package com.welnora.youcar.ctob.car_has_sell;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

public class CarHasSellContract {
    public interface ICarHasSellView{
        void showList(List<BidCarDetailItem.BuyGoodsBean> cars);
        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> cars);
        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> cars);
        void delSuccess();
        void fail();
    }

    public interface ICarHasSellPresenter{
        void loadList();
        void refreshList();
        void loadMoreList();
        void delteBuyGoods(Integer id);
    }
}
