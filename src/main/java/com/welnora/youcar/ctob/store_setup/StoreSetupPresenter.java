/*
 * Fetches the store settings through StoreSetupModel using the saved token. It reports the result
 * to the attached view: showUserInfo on success, fail on error.
 */
package com.welnora.youcar.ctob.store_setup;

import com.welnora.youcar.ctob.store_setup.model.StoreSetupModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class StoreSetupPresenter extends BasePresenter<StoreSetupContract.IStoreSetupView> implements StoreSetupContract.IStoreSetupPresenter {

    @Override
    public void loadUserSetInfo() {
        // A new model is built on every call, so each resume starts a separate request.
        MVPFactory.createModel(StoreSetupModel.class, SpUtil.getToken()).load(new IModel.OnCompleteListener<BuyUserSetup>() {
            @Override
            public void onSuccess(BuyUserSetup data) {
                // The view is used only when isRef passes, so a reply arriving without an attached
                // view is dropped.
                if (isRef()) {
                    mViewRef.get().showUserInfo(data);
                }
            }

            @Override
            public void onFail(String err) {
                // The toast and log happen even when no view is attached.
                ToastUtil.shortToast(err);
                LogUtil.e(err);
                if (isRef()) {
                    mViewRef.get().fail();
                }
            }
        });
    }
}
