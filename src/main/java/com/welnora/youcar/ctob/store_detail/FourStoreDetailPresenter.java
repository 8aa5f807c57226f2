/*
 * Loads store info through a new FourStoreDetailModel on each call and forwards the outcome to the
 * view, with success going to showStoreInfo and failure to showFailMsg. Each callback calls the
 * view only when isRef returns true.
 */
package com.welnora.youcar.ctob.store_detail;

import com.welnora.youcar.ctob.store_detail.model.FourStoreDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.factory.MVPFactory;

public class FourStoreDetailPresenter extends BasePresenter<FourStoreDetailContract.IFourStoreDetailView> implements FourStoreDetailContract.IFourStoreDetailPresenter {
    @Override
    public void loadStoreInfo() {
        // A fresh model is created per load, so repeated onResume calls each get their own model
        // instance.
        MVPFactory.createModel(FourStoreDetailModel.class).load(new IModel.OnCompleteListener<BuyStoreInfo>() {
            @Override
            public void onSuccess(BuyStoreInfo data) {
                if(isRef()){
                    mViewRef.get().showStoreInfo(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if(isRef()){
                    mViewRef.get().showFailMsg(msg);
                }
            }
        });
    }
}
