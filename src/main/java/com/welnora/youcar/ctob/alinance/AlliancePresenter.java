/*
 * Loads alliance entries page by page and hands each result to the attached view. Each request
 * builds an AllianceModel from the stored token, the current pageNum and pageSize. The callback
 * forwards the list to showList, showRefreshList or showMoreList, depending on which method
 * started the request. Every callback first checks isRef, so nothing is delivered once the view
 * reference is gone. Only loadList reports a failure to the view, with a toast and fail(); the
 * other two only log it.
 */
package com.welnora.youcar.ctob.alinance;

import com.welnora.youcar.ctob.alinance.model.AllianceModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class AlliancePresenter extends BasePresenter<AllianceContract.IView> implements AllianceContract.IPresenter {

    /**
     * Fixed page size of 10, sent with every request.
     */
    private int pageSize = 10;
    /**
     * 1-based page cursor shared by all three loads; loadList and refreshList reset it, and
     * loadMoreList advances it.
     */
    private int pageNum = 1;

    @Override
    public void loadList() {
        pageNum = 1;
        // Arguments follow the order of AllianceModel's @Param numbers: token, page, size.
        MVPFactory.createModel(AllianceModel.class, SpUtil.getToken(),pageNum,pageSize)
                .load(new IModel.OnCompleteListener<List<AllianceBean>>() {
                    @Override
                    public void onSuccess(List<AllianceBean> list) {
                        if (isRef()) {
                            mViewRef.get().showList(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            ToastUtil.shortToast(msg);
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });

    }

    @Override
    public void refreshList() {
        pageNum = 1;
        MVPFactory.createModel(AllianceModel.class, SpUtil.getToken(),pageNum,pageSize)
                .load(new IModel.OnCompleteListener<List<AllianceBean>>() {
                    @Override
                    public void onSuccess(List<AllianceBean> list) {
                        if (isRef()) {
                            mViewRef.get().showRefreshList(list);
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

    @Override
    public void loadMoreList() {
        // Advanced before the request, so after a first load this call asks for page 2 with the
        // same size of 10, and showMoreList appends the result.
        pageNum = pageNum+1;
        MVPFactory.createModel(AllianceModel.class, SpUtil.getToken(),pageNum,pageSize)
                .load(new IModel.OnCompleteListener<List<AllianceBean>>() {
                    @Override
                    public void onSuccess(List<AllianceBean> list) {
                        if (isRef()) {
                            mViewRef.get().showMoreList(list);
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
