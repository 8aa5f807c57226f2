/*
 * Loads the user's coupons page by page with the saved token, building a new CouponMyModel for
 * each request and passing the results to the view. pageNum is the only state shared between
 * calls. loadList and refreshList reset it to 1, and loadMoreList advances it before requesting.
 * Only loadList reports a failure to the view; the other two only log it.
 */
package com.welnora.youcar.ctob.couponmy;

import com.welnora.youcar.ctob.couponmy.model.CouponMyModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CouponBase;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CouponMyPresenter extends BasePresenter<CouponMyContract.IView> implements CouponMyContract.IPresenter {
    //一次加载的个数
    private int pageSize=10;
    //当前第几页
    private int pageNum=1;

    @Override
    public void loadList() {
        pageNum = 1;
        MVPFactory.createModel(CouponMyModel.class, SpUtil.getToken(),pageNum,pageSize).load(new IModel.OnCompleteListener<CouponBase>() {
            @Override
            public void onSuccess(CouponBase couponBase) {
                // View callbacks run only when isRef() returns true. The list is delivered before
                // the total count.
                if (isRef()) {
                    mViewRef.get().showList(couponBase.getList());
                    mViewRef.get().showTotalNum(couponBase.getTotalNum());
                }
            }

            @Override
            public void onFail(String s) {
                if (isRef()) {
                    // The server message is shown as a toast, and fail lets the view choose
                    // between its content and empty layouts.
                    ToastUtil.shortToast(s);
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void refreshList() {
        //复位到第一页
        pageNum=1;
        MVPFactory.createModel(CouponMyModel.class, SpUtil.getToken(),pageNum,pageSize).load(new IModel.OnCompleteListener<CouponBase>() {
            @Override
            public void onSuccess(CouponBase couponBase) {
                if (isRef()){
                    // Refresh results go to showRefreshList, which also ends the pull-to-refresh
                    // spinner.
                    mViewRef.get().showRefreshList(couponBase.getList());
                    mViewRef.get().showTotalNum(couponBase.getTotalNum());
                }

            }

            @Override
            public void onFail(String s) {
                if (isRef()){
                    LogUtil.e("加载出错");
                }
            }
        });

    }

    @Override
    public void loadMoreList() {
        // Pre-increment: from page 1 this requests page 2. pageNum keeps the new value even if the
        // request fails.
        ++pageNum;
        MVPFactory.createModel(CouponMyModel.class, SpUtil.getToken(),this.pageNum,pageSize).load(new IModel.OnCompleteListener<CouponBase>() {
            @Override
            public void onSuccess(CouponBase couponBase) {
                if (isRef()){
                    mViewRef.get().showMoreList(couponBase.getList());
                }

            }

            @Override
            public void onFail(String s) {
                if (isRef()){
                    LogUtil.e("加载出错");
                }
            }
        });
    }



}
