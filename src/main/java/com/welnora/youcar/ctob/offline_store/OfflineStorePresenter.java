/*
 * Sends the offline store application through StoreEditModel and reports the outcome to the
 * attached view. The stored token comes first, followed by the ten arguments unchanged. On success
 * the server's string goes to showApplyResult, and on failure the message goes to fail. Both
 * callbacks are made only while isRef reports the view as still attached.
 */
package com.welnora.youcar.ctob.offline_store;

import com.welnora.youcar.ctob.store_edit.model.StoreEditModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class OfflineStorePresenter extends BasePresenter<OfflineStoreContract.IOfflineStoreView> implements OfflineStoreContract.IOfflineStorePresenter {

    @Override
    public void loadApplyBuyStore(Integer applyType, Integer regionId,
                                  String storeArea, String storeAddress, String contacts,
                                  String contactsPhone, String coordinate, String storeName,
                                  String launchTime, String pictures) {
        // Arguments follow the token in the same order as this method's parameters.
        StoreEditModel model = MVPFactory.createModel(StoreEditModel.class,
                SpUtil.getToken(),
                applyType,
                regionId,
                storeArea,
                storeAddress,
                contacts,
                contactsPhone,
                coordinate,
                storeName,
                launchTime,
                pictures
        );
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isRef()) {
                    mViewRef.get().showApplyResult(data);
                }
            }

            @Override
            public void onFail(String msg) {
                // The log entry leaves out msg, which reaches the user only through fail.
                LogUtil.e("加载出错");
                if (isRef()){
                    mViewRef.get().fail(msg);
                }
            }
        });
    }
}
