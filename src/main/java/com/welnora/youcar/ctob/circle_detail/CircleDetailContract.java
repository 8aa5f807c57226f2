/*
 * Declares both sides of the circle detail screen: three presenter loads, each taking the circle
 * id, and view callbacks for the circle, a first page, a refreshed page, an extra page or a
 * failure message.
 */
package com.welnora.youcar.ctob.circle_detail;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;

import java.util.List;

public class CircleDetailContract {

    interface IOfflineStoreIndexPresenter {
        void loadList(Integer circleId);
        void loadRefreshList(Integer circleId);
        void loadMoreList(Integer circleId);

    }

    interface IOfflineStoreIndexView {

        void showCircleDetail(CarCircle carCircle);
        void showList(List<BidCarDetailItem.BuyGoodsBean> mList);
        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> mList);
        void showMorehList(List<BidCarDetailItem.BuyGoodsBean> mList);

        void showFail(String msg);

    }

}
