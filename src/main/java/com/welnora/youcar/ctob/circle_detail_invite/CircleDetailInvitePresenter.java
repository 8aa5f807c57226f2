/*
 * Runs the invite screen by sending one model request per action through MVPFactory and passing
 * each outcome to the view only while isRef reports it still attached. The three list methods
 * share one circle-detail request and the pageNum field: loadList and loadRefreshList reset it to
 * 1, and loadMoreList increments it before asking. All three build their items with
 * DisplaceCarPresenter.formatSurplusTime and then mark every item with bid type 2. Saving a bid,
 * deleting one, trade prices, the charge description and the user's own bid are single requests
 * whose errors are shown as toasts.
 */
package com.welnora.youcar.ctob.circle_detail_invite;

import com.welnora.youcar.ctob.bidcar_detail.model.BidCarModel;
import com.welnora.youcar.ctob.circle_detail_invite.model.CircleChargesDesModel;
import com.welnora.youcar.ctob.circle_detail_invite.model.CircleDetailInviteModel;
import com.welnora.youcar.ctob.circle_detail_invite.model.CircleTradeModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.welnora.youcar.ctob.has_bid_cars.model.GoodsBidInfoModel;
import com.welnora.youcar.ctob.has_bid_cars.model.HasBidCarsDelModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.CircleTradePriceVo;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CircleDetailInvitePresenter extends BasePresenter<CircleDetailInviteContract.ICircleDetailInviteView> implements CircleDetailInviteContract.ICircleDetailInvitePresenter {
    /**
     * Number of items per page, sent with every circle-detail request.
     */
    private int pageSize = 10;
    /**
     * Page to request next, shared by all three list methods: after loadList it is 1, and two
     * loadMoreList calls then ask for pages 2 and 3.
     */
    private int pageNum = 1;

    @Override
    public void loadList(Integer circleId) {
        // A fresh load starts at page 1 so that later loadMoreList calls continue from page 2.
        pageNum = 1;
        MVPFactory.createModel(CircleDetailInviteModel.class, SpUtil.getToken(),circleId,pageNum,pageSize).load(new IModel.OnCompleteListener<CarCircle>() {
            @Override
            public void onSuccess(CarCircle carCircle) {
                // The reply can arrive after the view is gone; the isRef check stops any use of
                // mViewRef in that case.
                if(!isRef())return;
                if(carCircle != null){
                    // The header detail is shown whether or not any goods follow.
                    mViewRef.get().showCircleDetail(carCircle);
                    if(carCircle.getBuyUserGoodsListResVo() != null){
                        // A missing wrapper, a null goods list and an empty one all end in
                        // showList(null).
                        if(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos() != null && carCircle.getBuyUserGoodsListResVo().getUserGoodsVos().size() > 0){
                            // Items come from DisplaceCarPresenter.formatSurplusTime applied to
                            // the raw goods; the loop then sets bid type 2 on each one.
                            List<BidCarDetailItem.BuyGoodsBean> lists = DisplaceCarPresenter.formatSurplusTime(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos());
                            for (BidCarDetailItem.BuyGoodsBean bean:lists) {
                                bean.setBidType(2);
                            }
                            mViewRef.get().showList(lists);
                        }else{
                            mViewRef.get().showList(null);
                        }
                    }else{
                        mViewRef.get().showList(null);
                    }
                }else{
                    // A null body still reaches the view as showCircleDetail(null), and no list
                    // call is made.
                    mViewRef.get().showCircleDetail(null);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if(!isRef())return;
                LogUtil.e("加载出错");
                if(isRef()) {
                    mViewRef.get().showFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void loadRefreshList(Integer circleId) {
        // Sends the same page-1 request as loadList but updates only the list, not the circle
        // header.
        pageNum  = 1;
        MVPFactory.createModel(CircleDetailInviteModel.class, SpUtil.getToken(),circleId,pageNum,pageSize).load(new IModel.OnCompleteListener<CarCircle>() {
            @Override
            public void onSuccess(CarCircle carCircle) {
                if(!isRef())return;
                // Unlike loadList, a null body is ignored here and the view gets no call.
                if(carCircle != null){
                    if(carCircle.getBuyUserGoodsListResVo() != null){
                        if(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos() != null && carCircle.getBuyUserGoodsListResVo().getUserGoodsVos().size() > 0){
                            List<BidCarDetailItem.BuyGoodsBean> lists = DisplaceCarPresenter.formatSurplusTime(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos());
                            for (BidCarDetailItem.BuyGoodsBean bean:lists) {
                                bean.setBidType(2);
                            }
                            mViewRef.get().showRefreshList(lists);
                        }else{
                            mViewRef.get().showRefreshList(null);
                        }
                    }else{
                        mViewRef.get().showRefreshList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if(!isRef())return;
                // Failures are only logged; the view is not told.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void loadMoreList(Integer circleId) {
        // Incremented before the request, so after loadList the first call asks for page 2.
        pageNum ++;
        MVPFactory.createModel(CircleDetailInviteModel.class, SpUtil.getToken(),circleId,pageNum,pageSize).load(new IModel.OnCompleteListener<CarCircle>() {
            @Override
            public void onSuccess(CarCircle carCircle) {
                if(!isRef())return;
                if(carCircle != null){
                    if(carCircle.getBuyUserGoodsListResVo() != null){
                        // An empty or missing page reaches the view as showMorehList(null).
                        if(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos() != null && carCircle.getBuyUserGoodsListResVo().getUserGoodsVos().size() > 0){
                            List<BidCarDetailItem.BuyGoodsBean> lists = DisplaceCarPresenter.formatSurplusTime(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos());
                            for (BidCarDetailItem.BuyGoodsBean bean:lists) {
                                bean.setBidType(2);
                            }
                            mViewRef.get().showMorehList(lists);
                        }else{
                            mViewRef.get().showMorehList(null);
                        }
                    }else{
                        mViewRef.get().showMorehList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if(!isRef())return;
                // As with refresh, a failure is logged without any view call.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void saveGoodsBidInfo(Integer goodsId, Integer circleId, Integer tradePrice, Integer surquantity, String remark) {
        // The token goes first, followed by the five arguments in the order this method received
        // them.
        MVPFactory.createModel(BidCarModel.class, SpUtil.getToken(), goodsId, circleId, tradePrice, surquantity, remark).load(new IModel.OnCompleteListener<BidSaveResult>() {
            @Override
            public void onSuccess(BidSaveResult bidSaveResult) {
                if(isRef()){
                    // Only the new bid's id is handed on, not the whole result.
                    mViewRef.get().showSaveBid(bidSaveResult.getBuyGoodsBidId());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Errors go to a toast rather than to the view and skip the isRef check.
                ToastUtil.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void delUserBuyGoodsBid(Integer buyGoodsBidId) {
        // The response string is not used; success only triggers showDelMsg.
        MVPFactory.createModel(HasBidCarsDelModel.class, SpUtil.getToken(), buyGoodsBidId).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                if(isRef()){
                    mViewRef.get().showDelMsg();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void getCircleTradePrice(Integer circleId) {
        // Unlike the bid calls, this request carries no token, only the circle id.
        MVPFactory.createModel(CircleTradeModel.class, circleId).load(new IModel.OnCompleteListener<CircleTradePriceVo>() {
            @Override
            public void onSuccess(CircleTradePriceVo circleTradePriceVo) {
                if(!isRef())return;
                if(circleTradePriceVo != null){
                    // Only getBuyCircleTradePriceVos of the response reaches the view; a null
                    // response is dropped.
                    mViewRef.get().showCircleTradePrice(circleTradePriceVo.getBuyCircleTradePriceVos());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void getCircleChargesdes(Integer circleId) {
        // Also tokenless; a null description is dropped without notifying the view.
        MVPFactory.createModel(CircleChargesDesModel.class, circleId).load(new IModel.OnCompleteListener<CircleChargesdes>() {
            @Override
            public void onSuccess(CircleChargesdes circleChargesdes) {
                if(!isRef())return;
                if(circleChargesdes != null){
                    mViewRef.get().showCircleChargedes(circleChargesdes);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void getUserGoodsBidInfo(Integer circleId, Integer goodsId) {
        MVPFactory.createModel(GoodsBidInfoModel.class, SpUtil.getToken(), circleId, goodsId).load(new IModel.OnCompleteListener<GoodsBidInfo>() {
            @Override
            public void onSuccess(GoodsBidInfo bidInfo) {
                // Unlike the other reads, a null bidInfo is passed to the view unchanged.
                if(isRef()){
                    mViewRef.get().showUserGoodsBidInfo(bidInfo);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
            }
        });
    }
}
