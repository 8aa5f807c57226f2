/*
 * Presenter for the staff-add screen that runs three asynchronous remote operations, each through
 * a model built by MVPFactory: loading store permissions, requesting a verification code for a
 * phone, and submitting a new staff member. Each call passes the token from SpUtil first, then its
 * own arguments. A result reaches the view only while isRef() holds. On a failure, each operation
 * shows a short toast with the message and logs a fixed error line.
 */
package com.welnora.youcar.ctob.staff_add;

import com.welnora.youcar.ctob.staff_add.model.StoreAddModel;
import com.welnora.youcar.ctob.staff_add.model.StorePermissionModel;
import com.welnora.youcar.ctob.staff_add.model.VerifyCodeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class StaffAddPresenter extends BasePresenter<StaffAddContract.IStaffAddView> implements StaffAddContract.IStaffAddPresenter {
    @Override
    public void loadStorePermission() {
        // The token is read at call time, so each request uses whatever token is stored at that
        // moment.
        IModel key = MVPFactory.createModel(StorePermissionModel.class, SpUtil.getToken());
        key.load(new IModel.OnCompleteListener<StorePermission>()    {
            @Override
            public void onSuccess(StorePermission storePermission) {
                // Checked in every callback because the response may arrive after the view is
                // gone; mViewRef.get() is used only behind this check.
                if (isRef()){
                    mViewRef.get().showStorePermission(storePermission);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    ToastUtil.shortToast(msg);
                    LogUtil.e("加载出错");
                }

            }
        });
    }

    @Override
    public void getVerifyCode(String phone) {
        // The phone string is passed through as given; nothing here checks it for empty or
        // malformed input.
        IModel cbmodel = MVPFactory.createModel(VerifyCodeModel.class, SpUtil.getToken(),phone);
        cbmodel.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (isRef()){
                    mViewRef.get().showVerifyCode(s);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    ToastUtil.shortToast(msg);
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void addStaff(String empName,String empPhone,String verifyCode, Integer pro1,Integer pro2,Integer pro3, Integer pro4, Integer pro5,Integer pro6, Integer pro7, Integer pro8, Integer pro9, Integer pro10) {
        // Arguments go to the model by position after the token, so their order must match what
        // StoreAddModel expects; the ten pro values are Integer and may be null.
        IModel staffAddModel = MVPFactory.createModel(StoreAddModel.class, SpUtil.getToken(),empName,empPhone,verifyCode,pro1,pro2,pro3,pro4,
                pro5,pro6,pro7,pro8,pro9,pro10);
        staffAddModel.load(new IModel.OnCompleteListener<Staff.StaffBean>()    {
            @Override
            public void onSuccess(Staff.StaffBean s) {
                // The returned StaffBean is not used; the view is only told to show its message.
                if (isRef()){
                    mViewRef.get().showMsg();
                }

            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    ToastUtil.shortToast(msg);
                    LogUtil.e("加载出错");
                }
            }
        });
    }
}
