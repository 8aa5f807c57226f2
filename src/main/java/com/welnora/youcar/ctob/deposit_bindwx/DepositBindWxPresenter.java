/*
 * Runs each step of the WeChat binding through a model that MVPFactory builds with request
 * arguments. It forwards the asynchronous result to the view held in mViewRef. Each callback
 * checks isRef first, so a result that arrives after the view is gone is dropped. The access-token
 * and user-info steps report failures through showMessage. The bind step reports both outcomes
 * through showBindMsg.
 */
package com.welnora.youcar.ctob.deposit_bindwx;

import com.welnora.youcar.ctob.deposit_bindwx.model.DepositBindWxModel;
import com.welnora.youcar.ctob.store_setup.model.StoreSetupModel;
import com.peldetec.modulelogin.ui.bind.model.QiNiuTokenModel;
import com.peldetec.modulelogin.ui.login.model.WXAccessTokenModel;
import com.peldetec.modulelogin.ui.login.model.WXUserInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class DepositBindWxPresenter extends BasePresenter<DepositBindWxContract.IView> implements DepositBindWxContract.IPresenter {
    public DepositBindWxPresenter() {

    }

    @Override
    public void getWXAccessToken(String url) {
        // The full URL, including code or token, is the model's only argument; building it is left
        // to the activity.
        MVPFactory.createModel(WXAccessTokenModel.class,url).load(new IModel.OnCompleteListener<WXAccessTokenEntity>() {
            @Override
            public void onSuccess(WXAccessTokenEntity result) {
                if (isRef()){
                    mViewRef.get().onWXAccessToken(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void getUserInfo(String url) {
        // A null result on success is still passed on; showWXUserInfo handles it with its own
        // toast.
        MVPFactory.createModel(WXUserInfoModel.class,url).load(new IModel.OnCompleteListener<WXUserInfo>() {
            @Override
            public void onSuccess(WXUserInfo result) {
                if (isRef()){
                    mViewRef.get().showWXUserInfo(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void bindAdvanceAccount(Integer accountType, String accountUid, String accountHeadUrl, String accountNickName) {
        // The model gets the stored login token first, then the four binding fields in the order
        // the interface declares them.
        MVPFactory.createModel(DepositBindWxModel.class,SpUtil.getToken(),accountType,accountUid,accountHeadUrl,accountNickName).load(new IModel.OnCompleteListener<BuyUserSetup>() {
            @Override
            public void onSuccess(BuyUserSetup result) {
                if (isRef()){
                    // Success passes an empty message, and failure passes the server's message to
                    // the same callback.
                    mViewRef.get().showBindMsg("");
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showBindMsg(msg);
                }
            }
        });
    }

    @Override
    public void initQiNiuToken() {
        // Failure is only logged, so the view never gets a token and the later avatar upload is
        // skipped.
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken result) {
                if (isRef()){
                    // Only the token string is passed, and the view ignores an empty one.
                    mViewRef.get().loadToken(result.getToken());
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void loadUserSetInfo() {
        // Reuses the store setup model with the login token to read the saved avatar and nickname.
        MVPFactory.createModel(StoreSetupModel.class,SpUtil.getToken()).load(new IModel.OnCompleteListener<BuyUserSetup>() {
            @Override
            public void onSuccess(BuyUserSetup result) {
                if (isRef()){
                    mViewRef.get().showUserInfo(result);
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure toast is shown directly, without the isRef check, so it appears even
                // if the view has gone.
                ToastUtil.shortToast(msg);
                LogUtil.e(msg);
            }
        });
    }
}
