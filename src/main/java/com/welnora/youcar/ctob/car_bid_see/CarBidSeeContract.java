/*
 * Declares the view and presenter pair for the bid-viewing screen. Presenter calls load the bid
 * list for first load, more and refresh, load car details, and send margin, trade, cancel and
 * offline actions. View methods receive the lists, car details, type text and history flag, plus
 * per-action success notices, with fail carrying an error message.
 */
package com.welnora.youcar.ctob.car_bid_see;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarBidSee;

import java.util.List;

/**
 * 查看标
 */

public class CarBidSeeContract {
    public interface ICarBidSeeView {
        void showList(List<CarBidSee.BuyGoodsBidInfoVo> list);//加载投标列表
        void showMoreList(List<CarBidSee.BuyGoodsBidInfoVo> list);//加载更多
        void showRefreshList(List<CarBidSee.BuyGoodsBidInfoVo> list);//刷新
        void showCarBidSee(CarBidSee carBidSee);
        void showCarInfo(BidCarDetailItem.BuyGoodsBean buyGoodsBean);//显示车辆信息
        void fail(String msg);//加载失败
        void cancelGoodsMarginSuccess();//取消投标成功
        void payGoodsMarginSuccess();
        void backPayBuyGoodsSuccess();
        void showTypes(String types);
        void showHasHistoryBids(Integer hasHistoryBids);
        void cancelUserTradeSuccess();
        void chooseTaTradeSuccess();
        void showOfflineSuccess(String msg);
    }
    public interface ICarBidSeePresenter {
        void loadList(Integer increId);//加载投标列表
        void loadMoreList(Integer increId);//加载更多
        void loadRefreshList(Integer increId);//刷新
        void loadStoreInfo(Integer buyGoodsId);//加载车辆信息
        void cancelGoodsMargin(Integer goodsId,Integer bidId);//取消投标
        /**
         * Every id and amount here is a boxed Integer, so callers may pass null through this
         * interface.
         */
        void payGoodsMargin(Integer buyGoodsId,Integer tradeId,Integer benefitVoId,Integer deposit,Integer keepNumber);
        void backPayBuyGoodsMargin(Integer buyGoodsId, Integer sellGoodsId);
        void chooseTaTrade(Integer buyGoodsId, Integer buyGoodsBidInfoId, Integer actualPrice, Integer isScene,Integer goodsId);
        void cancelUserTrade(Integer sellGoodsId,Integer goodsId);
        void offlineHasSell(Integer goodsId);
    }
}
