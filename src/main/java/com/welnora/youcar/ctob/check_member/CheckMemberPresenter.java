/*
 * Builds a CheckMemberModel from the saved token and a phone number, runs it, and hands the bean
 * to the attached view on success. On failure it logs and shows the server message as a toast.
 */
package com.welnora.youcar.ctob.check_member;

import com.welnora.youcar.ctob.check_member.model.CheckMemberModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CheckMemberBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CheckMemberPresenter extends BasePresenter<CheckMemberContract.ICheckMemberView> implements CheckMemberContract.ICheckMemberPresenter {
    @Override
    public void loadCheck(String phone) {
        // Token and phone are passed in the same order as CheckMemberModel's @Param(1) and
        // @Param(2) fields.
        MVPFactory.createModel(CheckMemberModel.class, SpUtil.getToken(), phone)
                .load(new IModel.OnCompleteListener<CheckMemberBean>() {
                    @Override
                    public void onSuccess(CheckMemberBean data) {
                        // The result reaches the view only when isRef() returns true, and is
                        // dropped otherwise.
                        if(isRef()){
                            mViewRef.get().showMsg(data);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures do not consult isRef(); they log a fixed text and toast the
                        // message from the model.
                        LogUtil.e("加载出错");
                        ToastUtil.shortToast(msg);
                    }
                });
    }
}
