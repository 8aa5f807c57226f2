/*
 * Turns the activity's two requests into model loads and reports each result back to the view.
 * Each request builds a model through MVPFactory from its inputs plus the stored session token.
 * The completion listener then routes success and failure to different view callbacks.
 */
package com.welnora.youcar.btob.user_phone;

import com.welnora.youcar.btob.user_phone.model.ModifyPhoneVerifyCodeModel;
import com.welnora.youcar.btob.user_phone.model.UpdatePhoneNumModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class UserPhoneEditPresenter extends BasePresenter<UserPhoneEditContract.IUserPhoneEditView>
        implements UserPhoneEditContract.IUserPhoneEditPresenter {


    @Override
    public void sendVerifyCode(String phone) {
        // Code request for the given number; success reaches the view's onSuccess, which starts
        // the countdown, and failure is shown as a plain message.
        MVPFactory.createModel(ModifyPhoneVerifyCodeModel.class, phone, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {

                    @Override
                    public void onSuccess(String msg) {
                        // The view is called only when isRef() returns true, before mViewRef is
                        // dereferenced.
                        if (isRef()) {
                            mViewRef.get().onSuccess(msg);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            mViewRef.get().showMessage(error);
                        }
                    }
                });
    }

    @Override
    public void updateUserPhoneNum(String oldPhone, String newPhone, String code) {
        // Arguments go in the order old phone, new phone, code, token; success lets the activity
        // return the new number and close, and failure shows the error text.
        MVPFactory.createModel(UpdatePhoneNumModel.class, oldPhone, newPhone, code, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if(isRef()) {
                            mViewRef.get().updateSuccess(msg);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if(isRef()) {
                            mViewRef.get().updateError(error);
                        }
                    }
                });


    }

}
