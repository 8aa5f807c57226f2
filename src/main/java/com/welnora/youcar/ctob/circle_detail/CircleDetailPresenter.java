/*
 * Loads a circle and its bid goods through CircleDetailModel, built per call from the saved token,
 * circle id, pageNum and pageSize. One response carries both the circle header and a page of
 * goods, which passes through DisplaceCarPresenter.formatSurplusTime before reaching the view.
 * loadList and loadRefreshList reset pageNum to 1 and loadMoreList advances it, so all three share
 * one page counter. Each callback checks isRef() before calling mViewRef.get().
 */
package com.welnora.youcar.ctob.circle_detail;

import com.welnora.youcar.ctob.circle_detail.model.CircleDetailModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CircleDetailPresenter extends BasePresenter<CircleDetailContract.IOfflineStoreIndexView> implements CircleDetailContract.IOfflineStoreIndexPresenter {

    /**
     * pageSize never changes; pageNum is the only paging state and each load method sets it before
     * building its request.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    @Override
    public void loadList(Integer circleId) {
        pageNum = 1;
        MVPFactory.createModel(CircleDetailModel.class, SpUtil.getToken(), circleId, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<CarCircle>() {

                    @Override
                    public void onSuccess(CarCircle carCircle) {
                        if (isRef()) {

                            // Only this path updates the header. A null circle still reaches
                            // showCircleDetail, which then only sets the member row, and the list
                            // and state view are left as they were.
                            if (carCircle != null) {
                                mViewRef.get().showCircleDetail(carCircle);
                                if (carCircle.getBuyUserGoodsListResVo() != null) {
                                    List<BidCarDetailItem.BuyGoodsBean> mList = DisplaceCarPresenter.formatSurplusTime(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos());
                                    mViewRef.get().showList(mList);
                                } else {
                                    // A circle without a goods wrapper is shown as an empty list.
                                    mViewRef.get().showList(null);
                                }
                            } else {
                                mViewRef.get().showCircleDetail(null);
                            }


                        }
                    }


                    @Override
                    public void onFail(String error) {
                        // Only the first load reports failure to the user: a toast with the error,
                        // then showFail switches to the empty layout.
                        if (isRef()) {
                            ToastUtil.shortToast(error);
                            LogUtil.e("加载出错");
                            if (isRef()) {
                                mViewRef.get().showFail(error);
                            }


                        }
                    }
                });

    }

    @Override
    public void loadRefreshList(Integer circleId) {
        // A refresh restarts at page one and replaces the list, but never calls showCircleDetail,
        // so the header keeps its old values.
        pageNum = 1;
        MVPFactory.createModel(CircleDetailModel.class, SpUtil.getToken(), circleId, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<CarCircle>() {

                    @Override
                    public void onSuccess(CarCircle carCircle) {
                        if (isRef()) {
                            if (carCircle != null) {
                                if (carCircle.getBuyUserGoodsListResVo() != null) {
                                    List<BidCarDetailItem.BuyGoodsBean> mList = DisplaceCarPresenter.formatSurplusTime(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos());
                                    mViewRef.get().showRefreshList(mList);
                                } else {
                                    mViewRef.get().showRefreshList(null);
                                }
                            }

                        }
                    }


                    @Override
                    public void onFail(String error) {
                        // Refresh failures are only logged; no view method is called.
                        if (isRef()) {

                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreList(Integer circleId) {
        // Advanced before the request: after loadList pageNum is 1, so the first load-more asks
        // for page 2 and the next for page 3.
        ++pageNum;
        MVPFactory.createModel(CircleDetailModel.class, SpUtil.getToken(), circleId, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<CarCircle>() {

                    @Override
                    public void onSuccess(CarCircle carCircle) {
                        if (isRef()) {
                            if (carCircle != null) {
                                if (carCircle.getBuyUserGoodsListResVo() != null) {
                                    List<BidCarDetailItem.BuyGoodsBean> mList = DisplaceCarPresenter.formatSurplusTime(carCircle.getBuyUserGoodsListResVo().getUserGoodsVos());
                                    mViewRef.get().showMorehList(mList);
                                } else {
                                    // null makes the view append nothing and just stop its
                                    // load-more indicator.
                                    mViewRef.get().showMorehList(null);
                                }
                            }


                        }


                    }


                    @Override
                    public void onFail(String error) {
                        // Load-more failures are only logged; no view method is called.
                        if (isRef()) {
                            LogUtil.e("加载出错");

                        }


                    }
                });
    }
}
