/*
 * Fetches one page of deposit log entries per request through DepositDetailModel and hands the
 * result to the view. pageNum is shared by the three requests: loadList and refreshList reset it
 * to 1, loadMoreList advances it, and pageSize stays 10. Each callback checks isRef() before
 * touching the view, so a result that arrives after the view reference is gone is dropped.
 */
package com.welnora.youcar.ctob.deposit_detail;

import com.welnora.youcar.ctob.deposit_detail.model.DepositDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DepositMy;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class DepositDetailPresenter extends BasePresenter<DepositDetailContract.IView> implements DepositDetailContract.IPresenter {
    private int pageSize = 10;
    /**
     * Example: the first load asks for page 1, two load-mores then ask for pages 2 and 3, and a
     * refresh goes back to page 1.
     */
    private int pageNum = 1;

    @Override
    public void loadList(Integer accountCode) {
        pageNum = 1;
        // The arguments follow the model's @Param numbering: token, store id (called accountCode
        // here), page number, page size.
        MVPFactory.createModel(DepositDetailModel.class, SpUtil.getToken(), accountCode, pageNum, pageSize).load(new IModel.OnCompleteListener<DepositMy>() {
            @Override
            public void onSuccess(DepositMy result) {
                if (isRef()) {
                    mViewRef.get().showList(result.getMarginLogVos());
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void refreshList(Integer accountCode) {
        pageNum = 1;
        MVPFactory.createModel(DepositDetailModel.class, SpUtil.getToken(), accountCode, pageNum, pageSize).load(new IModel.OnCompleteListener<DepositMy>() {
            @Override
            public void onSuccess(DepositMy result) {
                if (isRef()) {
                    mViewRef.get().showRefreshList(result.getMarginLogVos());
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void loadMoreList(Integer accountCode) {
        // Incremented before the model is built, so the new value is the page that gets fetched.
        pageNum += 1;
        MVPFactory.createModel(DepositDetailModel.class, SpUtil.getToken(), accountCode, pageNum, pageSize).load(new IModel.OnCompleteListener<DepositMy>() {
            @Override
            public void onSuccess(DepositMy result) {
                if (isRef()) {
                    mViewRef.get().showMoreList(result.getMarginLogVos());
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }
}
