/*
 * Loads a Qiniu upload token through QiNiuTokenModel and hands it to the attached view's
 * loadToken; this is the callback the photo screen waits on to finish its setup.
 */
package com.welnora.youcar.btob.damage;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

public class CarDamagePresenter extends BasePresenter<CarDamageContract.ICarDamageView> implements CarDamageContract.ICarDamagePresenter {
    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken qiNiuToken) {
                // isRef guards against a view that is gone before the token arrives.
                if (isRef()) {
                    mViewRef.get().loadToken(qiNiuToken);
                }
            }

            @Override
            public void onFail(String message) {
                // A failed load is only logged, and the view is not called.
                LogUtil.e("加载出错");
            }
        });
    }
}
