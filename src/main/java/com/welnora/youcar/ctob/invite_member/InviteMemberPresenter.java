/*
 * Sends an invitation for a phone number to join a circle. addPerson builds an InviteMemberModel
 * from the stored token, circle id and phone, and on success calls the view's inviteSuccess with
 * the returned string. Failures are toasted and logged without calling the view.
 */
package com.welnora.youcar.ctob.invite_member;

import com.welnora.youcar.ctob.invite_member.model.InviteMemberModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class InviteMemberPresenter extends BasePresenter<InviteMemberContract.IInviteMemberContractView> implements InviteMemberContract.IInviteMemberContractPresenter {
    @Override
    public void addPerson(Integer circleId, String phone) {
        // A fresh model is built per invite, with arguments in the order token, circleId, phone.
        MVPFactory.createModel(InviteMemberModel.class, SpUtil.getToken(), circleId, phone)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The view is called only while isRef() is true, so a result arriving
                        // after detachment is ignored.
                        if (isRef()) {
                            mViewRef.get().inviteSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String fault) {
                        // The failure text is shown as given, and the phone field keeps its
                        // contents.
                        ToastUtil.shortToast(fault);
                        LogUtil.e(fault);
                    }
                });
    }
}
