/*
 * Declares the two halves of the invite screen's view and presenter pair: the presenter side lists
 * requests, mostly keyed by circle id, and the view side lists the callbacks that carry each
 * result or error back.
 */
package com.welnora.youcar.ctob.circle_detail_invite;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.CircleTradePriceVo;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;

import java.util.List;

public class CircleDetailInviteContract {

    /**
     * 车圈详情view
     */
    interface ICircleDetailInviteView {

        /**
         * 列表展示
         * @param lists
         */
        void showList(List<BidCarDetailItem.BuyGoodsBean> lists);
        /**
         * Replaces the list with the first page after a refresh; the presenter passes null when
         * that page has no items.
         */
        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> lists);
        /**
         * Appends the next page; null arrives when that page is empty or missing.
         */
        void showMorehList(List<BidCarDetailItem.BuyGoodsBean> lists);

        /**
         * 车圈详情
         * @param carCircle
         */
        void showCircleDetail(CarCircle carCircle);

        /**
         * 出错
         * @param msg
         */
        void showFail(String msg);

        /**
         * 展示添加状态
         * @param buyGoodsBidId
         */
        void showSaveBid(Integer buyGoodsBidId);

        /**
         * 展示废除的信息
         */
        void showDelMsg();


        /**
         * Receives only the trade-price list taken out of the response, not the whole response
         * object.
         */
        void showCircleTradePrice(List<CircleTradePriceVo.CircleTradePrice> buyCircleTradePriceVos);

        void showCircleChargedes(CircleChargesdes chargesdes);

        void showUserGoodsBidInfo(GoodsBidInfo bidInfo);
    }

    /**
     * 车圈详情presenter
     */
    interface ICircleDetailInvitePresenter{
        /**
         * Starts over at page one and also feeds the circle header through showCircleDetail.
         */
        void loadList(Integer circleId);

        /**
         * Each call moves on to the following page before requesting it.
         */
        void loadMoreList(Integer circleId);

        void loadRefreshList(Integer circleId);

        /**
         * On success the new bid's id comes back through showSaveBid.
         */
        void saveGoodsBidInfo(Integer goodsId,Integer circleId,Integer tradePrice,Integer surquantity,String remark);

        void delUserBuyGoodsBid(Integer buyGoodsBidId);

        void getCircleTradePrice(Integer circleId);

        void getCircleChargesdes(Integer circleId);

        /**
         * The result, possibly null, is delivered through showUserGoodsBidInfo.
         */
        void getUserGoodsBidInfo(Integer circleId,Integer goodsId);
    }



}
