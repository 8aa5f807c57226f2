/*
 * Turns view requests into models that run in the background and routes each result to the
 * matching view callback. Create and update both end in showMsg, delete ends in showDelMsg, and
 * the permission load ends in showStorePermission. Every success path checks isRef() before it
 * dereferences mViewRef. The failure paths of the three circle operations log and toast without
 * that check. The token comes from SpUtil for update, delete and permissions, while the create
 * model reads the token itself.
 */
package com.welnora.youcar.ctob.circle_create;

import com.welnora.youcar.ctob.circle_create.model.CircleCreateModel;
import com.welnora.youcar.ctob.circle_create.model.CircleDelModel;
import com.welnora.youcar.ctob.circle_create.model.CircleUpdateModel;
import com.welnora.youcar.ctob.staff_add.model.StorePermissionModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CircleCreatePresenter extends BasePresenter<CircleCreateContract.ICircleCreateView> implements CircleCreateContract.ICircleCreatePresenter {

    @Override
    public void createCircle(String title, Integer personNum, Integer templateId, Integer isFee, Integer fee, String circleBak, Integer buyCircleLevel) {
        // The arguments follow CircleCreateModel's @Param indices 1 to 7, so reordering them here
        // or there would shift values into the wrong fields.
        MVPFactory.createModel(CircleCreateModel.class, title, personNum, templateId, isFee, fee, circleBak, buyCircleLevel)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Success is reported only after isRef() passes, so mViewRef.get() is not
                        // dereferenced once the view is gone.
                        if (isRef()) {
                            mViewRef.get().showMsg(s);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        // Failure does not touch the view: it logs the message and shows it as a
                        // toast, whether or not a view is attached.
                        LogUtil.e("加载出错:" + s);
                        ToastUtil.shortToast(s);
                    }
                });
    }

    @Override
    public void updateCircle(String title, Integer personNum, Integer templateId, Integer circleId, String circleBak, Integer buyCircleLevel) {
        // The token sits fifth, between circleId and circleBak, to match the @Param(5) slot of
        // CircleUpdateModel.
        MVPFactory.createModel(CircleUpdateModel.class, title, personNum, templateId, circleId, SpUtil.getToken(), circleBak, buyCircleLevel)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            mViewRef.get().showMsg(s);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        LogUtil.e("加载出错:" + s);
                        ToastUtil.shortToast(s);
                    }
                });
    }

    @Override
    public void deleteCircle(Integer circleId) {
        // The order is circleId and then the token, matching @Param(1) and @Param(2) in
        // CircleDelModel.
        MVPFactory.createModel(CircleDelModel.class, circleId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            // Delete results go to showDelMsg rather than showMsg, so the view can
                            // handle a deletion differently from a save.
                            mViewRef.get().showDelMsg(s);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        LogUtil.e("加载出错:" + s);
                        ToastUtil.shortToast(s);
                    }
                });
    }

    @Override
    public void loadStorePermission() {
        MVPFactory.createModel(StorePermissionModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<StorePermission>() {
                    @Override
                    public void onSuccess(StorePermission storePermission) {
                        if (isRef()) {
                            CircleCreateContract.ICircleCreateView v = mViewRef.get();
                            v.showStorePermission(storePermission);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        // Unlike the other three operations, this failure path toasts only while a
                        // view is attached, and it logs a fixed text without the message.
                        if (isRef()) {
                            ToastUtil.shortToast(s);
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }
}
