/*
 * Sends an employee's isSellPhone change to the server. A CooperationSetupModel is created with
 * the stored token, employee id and flag, and loaded. The outcome is passed to the view only while
 * it is still attached.
 */
package com.welnora.youcar.ctob.cooperation;

import com.welnora.youcar.ctob.cooperation.model.CooperationSetupModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CooperationSetupPresenter extends BasePresenter<CooperationSetContract.ICooperationSetupView> implements CooperationSetContract.ICooperationSetupPresenter {
    @Override
    public void setEmployeeIsSellPhone(Integer employeeId, Integer isSellPhone) {
        MVPFactory.createModel(CooperationSetupModel.class, SpUtil.getToken(),employeeId,isSellPhone).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String json) {
                // isRef guards against the view having been released before the request finished.
                if(isRef()){
                    mViewRef.get().showSuccess(json);
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure message is shown as a toast and logged whether or not a view is
                // attached; only the fail callback depends on the view.
                ToastUtil.shortToast(msg);
                LogUtil.e(msg);
                if(isRef()){
                    mViewRef.get().fail();
                }
            }
        });
    }
}
