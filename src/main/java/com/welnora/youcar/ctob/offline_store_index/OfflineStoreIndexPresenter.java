/*
 * Loads a BuyUserCenter through an OfflineStoreModel obtained from MVPFactory and forwards the
 * outcome to the attached view. A result goes to onShowBuyCenterInfo, and a failure message goes
 * to showMessage.
 */
package com.welnora.youcar.ctob.offline_store_index;

import com.welnora.youcar.ctob.offline_store_index.model.OfflineStoreModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BuyUserCenter;
import com.peldetec.moudlelib.factory.MVPFactory;

public class OfflineStoreIndexPresenter extends BasePresenter<OfflineStoreIndexContract.IOfflineStoreIndexView> implements OfflineStoreIndexContract.IOfflineStoreIndexPresenter {

    @Override
    public void loadBuyUserCenter() {
        MVPFactory.createModel(OfflineStoreModel.class).load(new IModel.OnCompleteListener<BuyUserCenter>() {
            @Override
            public void onSuccess(BuyUserCenter result) {
                // The view is reached only while isRef() returns true; otherwise the result or
                // failure message is dropped with no callback.
                if(isRef()){
                    mViewRef.get().onShowBuyCenterInfo(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if(isRef()){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }
}
