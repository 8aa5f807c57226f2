/*
 * Presenter for a paged list of the user's quotation records, plus submitting a price offer.
 * pageNum is shared by the three list methods: loadQuotationLogs and refreshQuotationLogs reset it
 * to 1, and loadMoreQuotationLogs advances it before requesting. For example, a load followed by
 * two load-more calls fetches pages 1, 2 and 3, ten records each. The list methods differ only in
 * which view method receives the data, so the view can replace or append its list.
 */
package com.welnora.youcar.btob.quotation_logs;

import com.welnora.youcar.btob.detail.model.OfferPriceInfoModel;
import com.welnora.youcar.btob.quotation_logs.model.QuotationLogsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class QuotationLogsPresenter extends BasePresenter<QuotationLogsContract.IQuotationLogsView> implements QuotationLogsContract.IQuotationLogsPresenter {

    /**
     * Current page, counted from 1; only the three list methods change it.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every list request; nothing changes it.
     */
    private int pageSize = 10;

    @Override
    public void loadQuotationLogs() {
        // Reset before the request so the first page is fetched, even after earlier load-more
        // calls.
        pageNum = 1;
        MVPFactory.createModel(QuotationLogsModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserQuotationLogs>() {
                    @Override
                    public void onSuccess(UserQuotationLogs quotationLogs) {
                        // A null response is passed on as a null list rather than an empty one, so
                        // showQuotationLogs must accept null.
                        if (quotationLogs != null) {
                            if (isRef()) {
                                mViewRef.get().showQuotationLogs(quotationLogs.getUserQuotationLogsVos());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showQuotationLogs(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            // Failures of all three list loads go to showMessage.
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void refreshQuotationLogs() {
        // Sends the same first-page request as loadQuotationLogs; only the receiving view method
        // differs.
        pageNum = 1;
        MVPFactory.createModel(QuotationLogsModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserQuotationLogs>() {
                    @Override
                    public void onSuccess(UserQuotationLogs quotationLogs) {
                        if (quotationLogs != null) {
                            if (isRef()) {
                                mViewRef.get().showRefreshQuotationLogs(quotationLogs.getUserQuotationLogsVos());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showRefreshQuotationLogs(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void loadMoreQuotationLogs() {
        // Incremented before the request is built; after pages 1 and 2 have been shown, this asks
        // for page 3.
        pageNum += 1;
        MVPFactory.createModel(QuotationLogsModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserQuotationLogs>() {
                    @Override
                    public void onSuccess(UserQuotationLogs quotationLogs) {
                        if (quotationLogs != null) {
                            if (isRef()) {
                                mViewRef.get().showMoreQuotationLogs(quotationLogs.getUserQuotationLogsVos());
                            }
                        } else {
                            if (isRef()) {
                                // A null response reaches the append path as null, so
                                // showMoreQuotationLogs must handle it.
                                mViewRef.get().showMoreQuotationLogs(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void offerPrice(int adId, int batch) {
        // OfferPriceInfoModel is built from the token, adId, batch and a fixed 1, in that order.
        MVPFactory.createModel(OfferPriceInfoModel.class, SpUtil.getToken(), adId, batch, 1)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (isRef()) {
                            mViewRef.get().showOfferPriceMsg(message);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            // Offer failures use showToastMsg, unlike list failures, which use
                            // showMessage.
                            mViewRef.get().showToastMsg(msg);
                        }
                    }
                });
    }
}
