/*
 * Saves a car subscription by building an AddCarSubscriptionModel from the stored token and the
 * given data, then loading it. On success a message goes to the attached view, but only when
 * isRef() passes. On failure a toast is shown directly, whether or not a view is attached.
 */
package com.welnora.youcar.ctob.CarSubscriptionAdd;

import com.welnora.youcar.ctob.CarSubscriptionAdd.model.AddCarSubscriptionModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.SaveCarSubscription;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CarSubscriptionAddPresenter extends BasePresenter<CarSubscriptionAddContract.IView> implements CarSubscriptionAddContract.IPresenter{

    @Override
    public void saveCarSubscription(SaveCarSubscription carInfo) {
        // The extra arguments follow the order of the model's @Param(1) token and @Param(2)
        // carInfo fields.
        IModel iModel = MVPFactory.createModel(AddCarSubscriptionModel.class,SpUtil.getToken(),carInfo);
        iModel.load(new IModel.OnCompleteListener<SaveCarSubscription>() {

            @Override
            public void onSuccess(SaveCarSubscription data) {
                if (isRef()){
                    mViewRef.get().showMessage("保存成功");
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.shortToast(msg);
            }
        });
    }
}
