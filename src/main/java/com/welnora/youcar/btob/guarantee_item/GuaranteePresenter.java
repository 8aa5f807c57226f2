/*
 * Fetches guarantee bills in pages of ten for the fragment. A single pageNum is shared by the
 * three loads. The first and refresh loads reset it to 1, and load-more increments it before
 * requesting. Each load builds a GuaranteeModel from the page, size, finished flag and stored
 * token. It sends a success to the matching show method, or a failure to showMessage.
 */
package com.welnora.youcar.btob.guarantee_item;

import com.welnora.youcar.btob.guarantee_item.model.GuaranteeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.ViewBillListResponseDTOs;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * Description: 担保功能实现
 */
public class GuaranteePresenter extends BasePresenter<GuaranteeContract.IGuaranteeView> implements GuaranteeContract.IGuaranteePresenter {
    /**
     * Last page requested; starts at 1.
     */
    private int pageNum = 1;

    /**
     * Rows per page sent with every request.
     */
    private int pageSize = 10;

    @Override
    public void loadGuarantee(boolean isFinished) {
        // Resetting here means the next load-more asks for page 2.
        pageNum = 1;
        // The token is read from storage on each call.
        MVPFactory.createModel(GuaranteeModel.class, pageNum, pageSize, isFinished, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ViewBillListResponseDTOs>() {
                    @Override
                    public void onSuccess(ViewBillListResponseDTOs result) {
                        // A null result is forwarded as null, which the view treats as no rows.
                        if (result != null) {
                            if (isRef()) {

                                mViewRef.get().showGuarantee(result.getBills());

                            }
                        } else {
                            // Each view call is guarded by isRef(), so a result arriving when it
                            // is false is dropped.
                            if (isRef()) {
                                mViewRef.get().showGuarantee(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures from all three loads go to showMessage, which shows the retry
                        // state.
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void loadRefreshGuarantee(boolean isFinished) {
        // Same first-page request as loadGuarantee, but answered through showRefreshGuarantee so
        // the spinner is stopped.
        pageNum = 1;
        MVPFactory.createModel(GuaranteeModel.class, pageNum, pageSize, isFinished, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ViewBillListResponseDTOs>() {
                    @Override
                    public void onSuccess(ViewBillListResponseDTOs result) {
                        if (result != null) {
                            if (isRef()) {
                                mViewRef.get().showRefreshGuarantee(result.getBills());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showRefreshGuarantee(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void loadMoreGuarantee(boolean isFinished) {
        // Incremented before the request. For example, after a first load (page 1), two load-mores
        // request pages 2 and 3.
        pageNum++;
        MVPFactory.createModel(GuaranteeModel.class, pageNum, pageSize, isFinished, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ViewBillListResponseDTOs>() {
                    @Override
                    public void onSuccess(ViewBillListResponseDTOs result) {
                        if (result != null) {
                            if (isRef()) {
                                // The reply is appended by the view, so an empty page leaves the
                                // list as it was.
                                mViewRef.get().showMoreGuarantee(result.getBills());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showMoreGuarantee(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }
}
