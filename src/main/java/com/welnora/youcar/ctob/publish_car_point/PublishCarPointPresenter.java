/*
 * Presenter that fetches data through models built by MVPFactory and hands each result back to the
 * attached view. loadList builds a PublishCarPointModel for the given module type and passes the
 * loaded template list to showList. initQiNiuToken builds a QiNiuTokenModel and passes the token
 * to loadToken. Each success reaches the view only while isRef() reports a live view reference, so
 * a closed screen receives nothing; failures are only logged.
 */
package com.welnora.youcar.ctob.publish_car_point;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.ctob.publish_car_point.model.PublishCarPointModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarModulePoint;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.List;

public class PublishCarPointPresenter extends BasePresenter<PublishCarPointContract.IView>
        implements PublishCarPointContract.IPresenter {
    @Override
    public void loadList(int chejianModuleType) {
        // The module type goes to the model factory as a constructor argument; the activity passes
        // 0 for the skeleton template and 1 for the exterior one.
        MVPFactory.createModel(PublishCarPointModel.class, chejianModuleType).load(new IModel.OnCompleteListener<List<CarModulePoint>>() {
            @Override
            public void onSuccess(List<CarModulePoint> bean) {
                if (isRef()) {
                    mViewRef.get().showList(bean);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken bean) {
                if (isRef()) {
                    mViewRef.get().loadToken(bean);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // This failure is logged whether or not a view is attached, and the view is not
                // told, so it never gets an upload helper.
                LogUtil.e("加载出错");
            }
        });
    }


}
