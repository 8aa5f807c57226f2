/*
 * Loads the plate-city list through GetPaltesModel and forwards it to the view's showPlates, or
 * forwards the failure message to showToastMsg.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.List;

public class PhotoCarPlatePresenter extends BasePresenter<PhotoCarPlateContract.IView> implements PhotoCarPlateContract.IPresenter {
    @Override
    public void queryPalteList() {
        MVPFactory.createModel(GetPaltesModel.class).load(new IModel.OnCompleteListener<List<String>>() {
            @Override
            public void onSuccess(List<String> paltes) {
                // Results reach the view only while isRef() holds, so a reply that arrives without
                // a live view is dropped.
                if (isRef()){
                    mViewRef.get().showPlates(paltes);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showToastMsg(msg);
                }
            }
        });
    }
}
