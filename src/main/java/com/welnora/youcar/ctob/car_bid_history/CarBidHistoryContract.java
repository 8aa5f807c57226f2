/*
 * Pairs the bid-history screen with its presenter: loadList takes a goods id, and the result comes
 * back through showList as listing periods.
 */
package com.welnora.youcar.ctob.car_bid_history;

import com.peldetec.moudlelib.bean.btob.CarBidHistory;

import java.util.List;

public class CarBidHistoryContract {
    public interface ICarBidHistoryView{
        void showList(List<CarBidHistory.BuyGoodsHistoryInSellVo> list);
    }
    public interface ICarBidHistoryPresenter{
        void loadList(Integer buyId);
    }
}
