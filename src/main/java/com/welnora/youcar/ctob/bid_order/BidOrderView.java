/*
 * Groups the two contracts of the bid-order screen. IBidOrderView is what BidOrderPresenter calls
 * back with list pages, trade replies and failures, and IBidOrderPresenter lists the requests the
 * screen can make.
 */
package com.welnora.youcar.ctob.bid_order;

import com.peldetec.moudlelib.bean.btob.BidOrder;

import java.util.List;

public class BidOrderView {
    interface IBidOrderView {
        void fail();

        void showDel(String result);

        /**
         * Each list callback may receive null when the server returns no data.
         */
        void showList(List<BidOrder.BuyUserTradeGoods> dataList);

        void showRefreshList(List<BidOrder.BuyUserTradeGoods> dataList);

        void showMoreList(List<BidOrder.BuyUserTradeGoods> dataList);

        void showTradeFinish(String result);

        void showTradeUnAgree(String result);
    }

    interface IBidOrderPresenter {
        /**
         * type is forwarded unchanged into BidOrderModel's request.
         */
        void loadList(int type);

        void loadRefreshList(int type);

        void loadMoreList(int type);

        void loadTradeFinish(Integer buyTradeId);

        void loadTradeUnAgree(Integer buyTradeId);

        void deleteUserTrade(Integer buyTradeId);
    }
}
