/*
 * Fetches received bid-car pages of ten for the activity. Each action builds a
 * CircleReceiveBidCarsModel from the stored token, the current pageNum and pageSize. A non-empty
 * result is run through DisplaceCarPresenter.formatSurplusTime and handed to the matching view
 * callback; a null result or an empty list is handed on as null. loadList and refreshList reset
 * pageNum to 1, and loadMoreList advances it first.
 */
package com.welnora.youcar.ctob.circle_receive_bid_cars;

import com.welnora.youcar.ctob.circle_receive_bid_cars.model.CircleReceiveBidCarsModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class CircleReceiveBidCarsPresenter extends BasePresenter<CircleReceiveBidCarsContract.ICircleReceiveBidCarsView> implements CircleReceiveBidCarsContract.ICircleReceiveBidCarsPresenter {
    private int pageSize = 10;
    /**
     * Page cursor shared by all three actions; it is 1 after loadList or refreshList and grows by
     * one on each loadMoreList call.
     */
    private int pageNum = 1;

    @Override
    public void loadList() {
        pageNum = 1;
        MVPFactory.createModel(CircleReceiveBidCarsModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<CarCircle.BuyUserGoodsListResVo>() {
            @Override
            public void onSuccess(CarCircle.BuyUserGoodsListResVo data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                    List<BidCarDetailItem.BuyGoodsBean> last = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    // View callbacks are made only when isRef() returns true, which guards the
                    // mViewRef.get() call.
                    if (isRef()) {
                        mViewRef.get().showList(last);
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // Only the first load reports failure to the view, letting it choose between
                // keeping its rows and the empty state.
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }

            }
        });
    }

    @Override
    public void refreshList() {
        pageNum = 1;
        MVPFactory.createModel(CircleReceiveBidCarsModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<CarCircle.BuyUserGoodsListResVo>() {
            @Override
            public void onSuccess(CarCircle.BuyUserGoodsListResVo data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                    List<BidCarDetailItem.BuyGoodsBean> last = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    if (isRef()) {
                        mViewRef.get().showRefreshList(last);
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showRefreshList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed refresh is only logged; the view gets no callback here.
                if (isRef()) {
                    LogUtil.e("加载出错");
                }

            }
        });
    }

    @Override
    public void loadMoreList() {
        // The counter advances before the request, e.g. from 1 to 2 after the first page, and is
        // not rolled back if the request fails; a later loadList or refreshList resets it.
        pageNum++;
        MVPFactory.createModel(CircleReceiveBidCarsModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<CarCircle.BuyUserGoodsListResVo>() {
            @Override
            public void onSuccess(CarCircle.BuyUserGoodsListResVo data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                    List<BidCarDetailItem.BuyGoodsBean> last = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    if (isRef()) {
                        mViewRef.get().showMoreList(last);
                    }
                } else {
                    if (isRef()) {
                        // An empty next page is still reported as null so the view can stop its
                        // load-more indicator.
                        mViewRef.get().showMoreList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    LogUtil.e("加载出错");
                }

            }
        });
    }
}
