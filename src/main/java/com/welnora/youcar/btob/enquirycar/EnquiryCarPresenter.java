/*
 * Loads pages of EnquiryCar data for the view through EnquiryCarListModel, passing pageNum,
 * pageSize and the stored token. pageNum is the only state the three loads share: loadEnquiryCar
 * and loadRefreshEnquiryCar reset it to 1, and loadMoreEnquiryCar raises it before asking. A
 * result reaches the view only when isRef() is true, and failures are only logged.
 */
package com.welnora.youcar.btob.enquirycar;

import com.welnora.youcar.btob.enquirycar.model.EnquiryCarListModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.EnquiryCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class EnquiryCarPresenter extends BasePresenter<EnquiryCarContract.IEnquiryCarView> implements EnquiryCarContract.IEnquiryCarPresenter {

    /**
     * Page of the latest request. For example, after a first load (1), each load-more asks for 2,
     * then 3, until a reset brings it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadEnquiryCar() {
        pageNum = 1;
        MVPFactory.createModel(EnquiryCarListModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<EnquiryCar>() {
                    @Override
                    public void onSuccess(EnquiryCar model) {
                        // The view is called only when isRef() returns true; otherwise the result
                        // is dropped.
                        if (isRef()) {
                            mViewRef.get().showEnquiryCar(model.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // A failure only writes a log line; no view method is called.
                        LogUtil.e("获取询价的车辆列表数据失败");
                    }
                });
    }

    @Override
    public void loadRefreshEnquiryCar() {
        pageNum = 1;
        MVPFactory.createModel(EnquiryCarListModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<EnquiryCar>() {
                    @Override
                    public void onSuccess(EnquiryCar model) {
                        if (isRef()) {
                            mViewRef.get().showRefreshEnquiryCar(model.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("刷新询价的车辆列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreEnquiryCar() {
        // Raised before the request is sent, so the value already holds the page being asked for.
        pageNum++;
        MVPFactory.createModel(EnquiryCarListModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<EnquiryCar>() {
                    @Override
                    public void onSuccess(EnquiryCar model) {
                        if (isRef()) {
                            mViewRef.get().showMoreEnquiryCar(model.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("加载更多询价的车辆列表数据失败");
                    }
                });
    }
}
