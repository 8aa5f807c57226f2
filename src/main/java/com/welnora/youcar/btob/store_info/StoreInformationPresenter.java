/*
 * Runs the store information screen's three network calls and routes each result to the view.
 * Every method builds a model through MVPFactory, loads it, and answers in a callback. Store info
 * and updates pass the token saved in SpUtil; the upload token request passes none. Each success
 * and most failures reach the view only when isRef() holds.
 */
package com.welnora.youcar.btob.store_info;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.btob.store_info.model.StoreInfoModel;
import com.welnora.youcar.btob.store_info.model.UpdateStoreInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.StoreInfo;
import com.peldetec.moudlelib.bean.btob.UpdateStoreBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class StoreInformationPresenter extends BasePresenter<StoreInformationContract.IStoreInformationView>
        implements StoreInformationContract.IStoreInformationPresenter {

    @Override
    public void initQiNiuToken() {
        // Built without the saved token, unlike the other two requests.
        MVPFactory.createModel(QiNiuTokenModel.class)
                .load(new IModel.OnCompleteListener<QiNiuToken>() {
                @Override
                public void onSuccess(QiNiuToken data) {
                    // The token goes to the view's loadToken; a failure only writes a log line, so
                    // the view cannot tell the token is missing.
                    if (isRef())
                        mViewRef.get().loadToken(data);
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.e("加载出错");
                }
            });
    }

    @Override
    public void getStoreBaseInfo() {
        // On success the whole StoreInfo object is handed to showStoreInfo.
        MVPFactory.createModel(StoreInfoModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<StoreInfo>() {
                    @Override
                    public void onSuccess(StoreInfo data) {
                        if (isRef())
                            mViewRef.get().showStoreInfo(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure message text is shown as is through showMessage.
                        if (isRef())
                            mViewRef.get().showMessage(msg);
                    }
                });
    }

    @Override
    public void updateStoreInfo(UpdateStoreBean updateStoreBean) {
        // The caller's UpdateStoreBean is passed to the model along with the token; the success
        // string from the server is forwarded to saveSuccess.
        MVPFactory.createModel(UpdateStoreInfoModel.class, SpUtil.getToken(), updateStoreBean)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isRef())
                            mViewRef.get().saveSuccess(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef())
                            mViewRef.get().showMessage(msg);
                    }
                });
    }

}
