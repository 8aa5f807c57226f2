/*
 * Fetches paged goods for a store user and goods type through EmployeeDetailModel, and sends each
 * result to the matching view method. pageNum is shared by all three requests: load and refresh
 * reset it to 1, and load-more increments it before requesting. Every callback checks isRef()
 * before it touches the view. A null response body is reported as a fixed failure message, and a
 * failed call passes on the model's message.
 */
package com.welnora.youcar.btob.employee_detail;

import com.welnora.youcar.btob.employee_detail.model.EmployeeDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.EmployeeGoods;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class EmployeeDetailPresenter extends BasePresenter<EmployeeDetailContract.IEmployeeDetailView> implements EmployeeDetailContract.IEmployeeDetailPresenter {

    /**
     * Page counter shared by the three request kinds; the page size stays fixed at 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadEmployeeDetail(int storeUserId, int storeGoodsType) {
        pageNum = 1;
        // Each request builds a new model with the current token from SpUtil and the page number
        // as it stands at call time.
        MVPFactory.createModel(EmployeeDetailModel.class,
                storeUserId, storeGoodsType, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<EmployeeGoods>() {
                    @Override
                    public void onSuccess(EmployeeGoods bean) {
                        if (bean != null) {
                            // isRef() guards against the view being gone by the time the
                            // asynchronous result arrives.
                            if (isRef())
                                mViewRef.get().showGoods(bean.getStoreGoodsVos());
                        } else {
                            if (isRef())
                                mViewRef.get().showMessage("加载失败");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef())
                            mViewRef.get().showMessage(msg);
                    }
                });
    }

    @Override
    public void refreshEmployeeDetail(int storeUserId, int storeGoodsType) {
        // Refresh also restarts at page 1, so a later load-more continues from page 2.
        pageNum = 1;
        MVPFactory.createModel(EmployeeDetailModel.class,
                storeUserId, storeGoodsType, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<EmployeeGoods>() {
                    @Override
                    public void onSuccess(EmployeeGoods bean) {
                        if (bean != null) {
                            if (isRef())
                                mViewRef.get().showRefreshGoods(bean.getStoreGoodsVos());
                        } else {
                            if (isRef())
                                mViewRef.get().showMessage("加载失败");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef())
                            mViewRef.get().showMessage(msg);
                    }
                });
    }

    @Override
    public void loadMoreEmployeeDetail(int storeUserId, int storeGoodsType) {
        // Incremented before the request: after a load or refresh, pageNum is 1, so the first
        // load-more asks for page 2 and the next one for page 3.
        pageNum += 1;
        MVPFactory.createModel(EmployeeDetailModel.class,
                storeUserId, storeGoodsType, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<EmployeeGoods>() {
                    @Override
                    public void onSuccess(EmployeeGoods bean) {
                        if (bean != null) {
                            if (isRef())
                                mViewRef.get().showMoreGoods(bean.getStoreGoodsVos());
                        } else {
                            if (isRef())
                                mViewRef.get().showMessage("加载失败");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Load-more failures go through the same showMessage as the first load,
                        // which switches the view to its retry layout.
                        if (isRef())
                            mViewRef.get().showMessage(msg);
                    }
                });
    }
}
