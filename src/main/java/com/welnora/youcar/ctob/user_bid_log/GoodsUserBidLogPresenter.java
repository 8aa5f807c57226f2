/*
 * Loads the bid log for the view. getUserBidLogList builds a GoodsUserBidLogModel from userId and
 * goodsId, then forwards the model's success result to showUserBidLogList and its failure message
 * to showToastMsg.
 */
package com.welnora.youcar.ctob.user_bid_log;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.UserBuyGoodsBidLogVo;
import com.peldetec.moudlelib.factory.MVPFactory;

public class GoodsUserBidLogPresenter extends BasePresenter<GoodsUserBidLogContract.IView>
        implements GoodsUserBidLogContract.IPresenter {

    @Override
    public void getUserBidLogList(Integer userId, Integer goodsId) {
        // The arguments follow the model's @Param order, userId then goodsId.
        MVPFactory.createModel(GoodsUserBidLogModel.class, userId, goodsId)
                .load(new IModel.OnCompleteListener<UserBuyGoodsBidLogVo>() {
                    @Override
                    public void onSuccess(UserBuyGoodsBidLogVo vo) {
                        // Each callback goes through mViewRef only when isRef() returns true;
                        // otherwise the result or the message is dropped.
                        if (isRef()) {
                            mViewRef.get().showUserBidLogList(vo);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        if (isRef()) {
                            mViewRef.get().showToastMsg(s);
                        }
                    }
                });
    }
}
