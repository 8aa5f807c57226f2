/*
 * Loads one circle's invited members for one tab. Each call builds an InviteMemberListModel from
 * the stored token, the circle id and the source, and passes a successful list to the attached
 * view's showList. Failures are toasted and logged, and the view is not called.
 */
package com.welnora.youcar.ctob.invite_member;

import com.welnora.youcar.ctob.invite_member.model.InviteMemberListModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.InviteBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class InviteMemberListPresenter extends BasePresenter<InviteMemberListContract.IInviteMemberListContractView> implements InviteMemberListContract.IInviteMemberListContractPresenter {
    @Override
    public void loadList(Integer circleId, Integer source) {
        // A new model is created for every call, with arguments in the order token, circleId,
        // source.
        MVPFactory.createModel(InviteMemberListModel.class, SpUtil.getToken(), circleId, source)
                .load(new IModel.OnCompleteListener<List<InviteBean>>() {
                    @Override
                    public void onSuccess(List<InviteBean> inviteBeans) {
                        // The list reaches the view only while isRef() is true; otherwise the
                        // result is dropped.
                        if (isRef()) {
                            mViewRef.get().showList(inviteBeans);
                        }
                    }

                    @Override
                    public void onFail(String fault) {
                        ToastUtil.shortToast(fault);
                        LogUtil.e(fault);
                    }
                });
    }
}
