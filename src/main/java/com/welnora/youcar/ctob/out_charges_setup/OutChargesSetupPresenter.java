/*
 * Submits the delivery fee by creating the fee model with the amount as its parameter and loading
 * it. On success it forwards the returned string to the view while the view is still referenced;
 * on failure it shows a toast and logs.
 */
package com.welnora.youcar.ctob.out_charges_setup;

import com.welnora.youcar.ctob.out_charges_setup.model.OutChargesSetupModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

/**
 * 外地车收费
 */

public class OutChargesSetupPresenter extends BasePresenter<OutChargesSetUpContract.IOutChargesSetUpView> implements OutChargesSetUpContract.IOutChargesSetUpPresenter {
    @Override
    public void updateDeliverFee(Integer s) {
        MVPFactory.createModel(OutChargesSetupModel.class, s).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The view is dereferenced only after isRef() passes, so a released view is not
                // called.
                if(isRef()){
                    mViewRef.get().showSuccess(s);
                }
            }

            @Override
            public void onFail(String s) {
                // The view's fail() is not invoked; the error surfaces only as a toast and a log
                // line.
                ToastUtil.shortToast("提交出错");
                LogUtil.e("加载出错");
            }
        });
    }
}
