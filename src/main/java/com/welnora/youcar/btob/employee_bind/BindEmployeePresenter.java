/*
 * Turns the screen's two actions into model requests: sendVerifyCode loads BindVerifyCodeModel,
 * and bindingEmployee loads BindEmployeeModel. Each request also passes the token stored by
 * SpUtil. Each listener sends its result string back to the matching view callback.
 */
package com.welnora.youcar.btob.employee_bind;

import com.welnora.youcar.btob.employee_bind.model.BindEmployeeModel;
import com.welnora.youcar.btob.employee_bind.model.BindVerifyCodeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class BindEmployeePresenter extends BasePresenter<BindEmployeeContract.IBindEmployeeView> implements BindEmployeeContract.IBindEmployeePresenter {
    @Override
    public void sendVerifyCode(String phone) {
        // The arguments follow the phone, token order that the model receives.
        MVPFactory.createModel(BindVerifyCodeModel.class, phone, SpUtil.getToken()).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String msg) {
                // mViewRef is read only after isRef() returns true, since the request may finish
                // after the view has gone.
                if (isRef()) {
                    mViewRef.get().onVerifySuccess(msg);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().onVerifyError(msg);
                }
            }
        });

    }

    @Override
    public void bindingEmployee(String phone, String verifyCode) {
        // The order here is phone, code, token.
        MVPFactory.createModel(BindEmployeeModel.class, phone, verifyCode, SpUtil.getToken()).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (isRef()) {
                    mViewRef.get().onBindEmployee(s);
                }
            }

            @Override
            public void onFail(String s) {
                // A failed bind only shows a message, so the screen stays open for another
                // attempt.
                if (isRef()) {
                    mViewRef.get().showMessage(s);
                }
            }
        });
    }
}
