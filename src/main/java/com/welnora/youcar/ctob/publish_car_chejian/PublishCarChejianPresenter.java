/*
 * Fetches a QiNiuToken through a QiNiuTokenModel and passes it to the attached view's loadToken.
 * MVPFactory creates a new model on each call, and the model reports back through a listener. On
 * success the token is delivered only while isRef() returns true. On failure only a fixed log line
 * is written; msg is ignored and the view gets no callback.
 */
package com.welnora.youcar.ctob.publish_car_chejian;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

public class PublishCarChejianPresenter extends BasePresenter<PublishCarChejianContract.IView> implements PublishCarChejianContract.IPresenter {
    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken data) {
                if (isRef()) {
                    mViewRef.get().loadToken(data);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");
            }
        });
    }
}
