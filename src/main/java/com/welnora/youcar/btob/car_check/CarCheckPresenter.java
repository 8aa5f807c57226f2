/*
 * Fetches three lists of strings from three models and passes each one to its own view method: the
 * appearance list to loadAppearance, the interior list to loadInterior and the working condition
 * list to loadWorkingCondition. initCheckData starts all three loads. Each listener handles only
 * its own result, so no list depends on another having arrived. A failed load is ignored, and that
 * part of the view gets no data.
 */
package com.welnora.youcar.btob.car_check;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.welnora.youcar.btob.car_check.model.AppearanceModel;
import com.welnora.youcar.btob.car_check.model.InteriorDecorationModel;
import com.welnora.youcar.btob.car_check.model.WorkingConditionModel;

import java.util.List;

public class CarCheckPresenter extends BasePresenter<CarCheckContract.ICarCheckView> implements CarCheckContract.ICarCheckPresenter {

    @Override
    public void initCheckData() {
        MVPFactory.createModel(AppearanceModel.class).load(new IModel.OnCompleteListener<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                // isRef() is checked before mViewRef.get() is used. When it returns false, the
                // list is dropped instead of being passed to a view.
                if (isRef()) {
                    mViewRef.get().loadAppearance(list);
                }
            }

            // On failure no message reaches the view and no retry is made; msg is discarded.
            @Override
            public void onFail(String msg) {
            }
        });
        MVPFactory.createModel(InteriorDecorationModel.class).load(new IModel.OnCompleteListener<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                if (isRef()) {
                    mViewRef.get().loadInterior(list);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
        MVPFactory.createModel(WorkingConditionModel.class).load(new IModel.OnCompleteListener<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                if (isRef()) {
                    mViewRef.get().loadWorkingCondition(list);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
