/*
 * Carries out the two requests of the add-cooperation screen. Each builds a model through
 * MVPFactory from its values and waits for its load callback. Results go back to the view only
 * when isRef() holds: a code request reports to showVerifyCode, a submission to showMsg, and a
 * failure shows the returned message as a toast.
 */
package com.welnora.youcar.ctob.cooperation_add;

import com.welnora.youcar.ctob.cooperation_add.model.CooVerifyCodeModel;
import com.welnora.youcar.ctob.staff_add.model.StoreAddModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CooperationAddPresenter extends BasePresenter<CooperationAddContract.ICooperationAddView>
        implements CooperationAddContract.ICooperationAddPresenter {

    /**
     * 获取验证码
     */
    @Override
    public void getVerifyCode(Integer buyStoreId, String phoneNum) {
        // The values are given in the same order as the model's Param numbers: buyStoreId, then
        // phoneNum.
        MVPFactory.createModel(CooVerifyCodeModel.class,buyStoreId,phoneNum).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                // mViewRef.get() is only used after isRef() returns true.
                if (isRef()) {
                    mViewRef.get().showVerifyCode(data);
                }
            }

            @Override
            public void onFail(String msg) {
                // Errors are shown and logged only while isRef() holds, so a failure at other
                // times is dropped without a message.
                if (isRef()) {
                    ToastUtil.shortToast(msg);
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void addStaff(String employeeName, String phone, String verifyCode, Integer isCircleCreate, Integer isGoods, Integer isLobbyTrade, Integer isInSell, Integer isWarehouse, Integer isOutSell, Integer isCircle, Integer isCircleTrade, Integer storeType, Integer staffType) {
        // Reads the token from SpUtil when the call is made and puts it before the form values.
        // The permission flags and the two type values follow in the order the activity passed
        // them.
        MVPFactory.createModel(StoreAddModel.class, SpUtil.getToken(), employeeName, phone,
                verifyCode, isCircleCreate, isGoods, isLobbyTrade, isInSell,isWarehouse,isOutSell,isCircle,isCircleTrade,storeType,staffType).load(new IModel.OnCompleteListener<Staff.StaffBean>() {
            @Override
            public void onSuccess(Staff.StaffBean data) {
                if (isRef()) {
                    // showMsg shows a toast and finishes the activity, so no more callbacks reach
                    // this view after it.
                    mViewRef.get().showMsg();
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    ToastUtil.shortToast(msg);
                    LogUtil.e("加载出错");
                }
            }
        });
    }
}
