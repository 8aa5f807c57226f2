/*
 * Loads the user's coupons of one type in a single unpaged request, building a CouponUnUseMyModel
 * from the saved token and the type. On success the view receives the list and then the total
 * count. On failure it shows the server message as a toast, calls fail and logs the error. View
 * callbacks run only when isRef() returns true.
 */
package com.welnora.youcar.ctob.couponmy;

import com.welnora.youcar.ctob.couponmy.model.CouponUnUseMyModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CouponBase;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CouponUnUseMyPresenter extends BasePresenter<CouponUnUseMyContract.IView> implements CouponUnUseMyContract.IPresenter {

    @Override
    public void loadList(Integer type) {
        // type is null when the activity had no type extra, and it is passed to the model
        // unchanged.
        MVPFactory.createModel(CouponUnUseMyModel.class, SpUtil.getToken(), type).load(new IModel.OnCompleteListener<CouponBase>() {
            @Override
            public void onSuccess(CouponBase couponBase) {
                if (isRef()) {
                    mViewRef.get().showList(couponBase.getList());
                    mViewRef.get().showTotalNum(couponBase.getTotalNum());
                }
            }

            @Override
            public void onFail(String s) {
                if (isRef()) {
                    ToastUtil.shortToast(s);
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

}
