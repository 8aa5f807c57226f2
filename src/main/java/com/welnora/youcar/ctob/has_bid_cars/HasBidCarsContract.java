/*
 * Pairs the view and presenter interfaces for the bid-goods list. The presenter's load, refresh
 * and load-more calls answer through showList, showRefreshList or showMoreList, or through fail.
 * Bid info, saving and deleting answer through showUserGoodsBidInfo, showSaveBid and showDelMsg.
 */
package com.welnora.youcar.ctob.has_bid_cars;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;

import java.util.List;

public class HasBidCarsContract {

    public interface IHasBidCarsView {
        void fail();

        void showList(List<BuyGoodsBean> mListModel);

        void showRefreshList(List<BuyGoodsBean> mListModel);

        void showMoreList(List<BuyGoodsBean> mListModel);

        void showSaveBid(String msg, Integer goodsBidId);

        void showDelMsg();

        void showUserGoodsBidInfo(GoodsBidInfo bidInfo);
    }

    public interface IHasBidCarsPresenter {
        void loadList();

        void refreshList();

        void loadMoreList();
        /**
         * The activity sends 0 for a missing circleId or bidType, and bidPrice is a whole number
         * of yuan.
         */
        void saveGoodsBidInfo(Integer goodsId, Integer circleId, Integer bidPrice, Integer bidType, String remark, Integer goodsBidId);

        void getUserGoodsBidInfo(Integer goodsId, Integer circleId);

        void delUserBuyGoodsBid(Integer goodsBidId);
    }
}
