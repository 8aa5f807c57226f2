/*
 * Drives the store-completion screen. Each request builds a model through MVPFactory and reports
 * the result to the attached view through callbacks. saveStoreBaseInfo sends the stored token with
 * the store bean and passes back either the success string or the failure message. initQiNiuToken
 * fetches an upload token and hands only its token string to the view.
 */
package com.welnora.youcar.btob.store_complete;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.btob.store_complete.model.SaveStoreModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.StoreBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class CompleteStorePresenter extends BasePresenter<CompleteStoreContract.ICompleteStoreView> implements CompleteStoreContract.ICompleteStorePresenter {
    @Override
    public void saveStoreBaseInfo(StoreBean storeBean) {
        // The token comes first and the bean second, in the order of SaveStoreModel's @Param(1)
        // token and @Param(2) storeBean.
        MVPFactory.createModel(SaveStoreModel.class,
                SpUtil.getToken(), storeBean).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The reply arrives later, so the view is used only while isRef() returns true.
                if (isRef()) {
                    mViewRef.get().saveSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken data) {
                if(isRef()){
                    mViewRef.get().loadToken(data.getToken());
                }
            }

            @Override
            public void onFail(String msg) {
                // A token failure is only logged. The view gets neither loadToken nor a message
                // and keeps whatever token it had.
                LogUtil.e("加载出错");
            }
        });
    }
}
