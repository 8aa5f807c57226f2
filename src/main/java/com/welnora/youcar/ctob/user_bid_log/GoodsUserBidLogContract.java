/*
 * Pairs the bid-log screen's presenter and view: the presenter takes userId and goodsId, and the
 * view receives either the loaded log or an error text.
 */
package com.welnora.youcar.ctob.user_bid_log;

import com.peldetec.moudlelib.bean.btob.UserBuyGoodsBidLogVo;

public class GoodsUserBidLogContract {

    interface IPresenter {
        void getUserBidLogList(Integer userId, Integer goodsId);
    }

    interface IView {
        void showToastMsg(String msg);
        void showUserBidLogList(UserBuyGoodsBidLogVo vo);
    }
}
