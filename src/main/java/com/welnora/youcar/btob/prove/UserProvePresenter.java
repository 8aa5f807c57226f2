/*
 * Fetches a Qiniu upload token and submits the name, the ID number and both photo keys through
 * models created by MVPFactory. Results go back to the view. Each callback that touches the view
 * first checks isRef, so results are dropped once the view is gone.
 */
package com.welnora.youcar.btob.prove;

import com.welnora.youcar.btob.prove.model.UserProveModel;
import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class UserProvePresenter extends BasePresenter<UserProveContract.IUserProveView> implements UserProveContract.IUserProvePresenter {
    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class)
                .load(new IModel.OnCompleteListener<QiNiuToken>() {
                    @Override
                    public void onSuccess(QiNiuToken data) {
                        if (isRef()) {
                            // The token is passed straight to the view, which builds its upload
                            // helper from it.
                            mViewRef.get().loadToken(data.getToken());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A token failure is only logged; the view is not told, and uploads stay
                        // unavailable.
                        LogUtil.e("七牛token初始化出错");
                    }
                });
    }

    @Override
    public void saveUserProve(String name,String id,String positiveImg,String backImg) {
        // The stored user token is read at submit time and passed along with the four values.
        MVPFactory.createModel(UserProveModel.class, name,id,positiveImg,backImg, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isRef()) {
                            // The server's message goes to the view, which records the verified
                            // flag and closes.
                            mViewRef.get().onSaveSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(errorMsg);
                        }
                    }
                });
    }
}
