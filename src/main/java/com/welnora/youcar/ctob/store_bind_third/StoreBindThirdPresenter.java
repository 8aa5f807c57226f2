/*
 * Runs the network steps of the WeChat binding screen. Each method builds a model through
 * MVPFactory with the given arguments, then loads it. The load's success or failure becomes one
 * view callback, sent only when isRef() passes. The presenter keeps no state between calls, so the
 * view controls the order: token exchange, profile fetch, then bind. The Qiniu token is loaded
 * separately when the screen starts.
 */
package com.welnora.youcar.ctob.store_bind_third;

import com.welnora.youcar.ctob.store_bind_third.model.StoreBindThirdModel;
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

public class StoreBindThirdPresenter extends BasePresenter<StoreBindThirdContract.IStoreBindThirdUpView> implements StoreBindThirdContract.IStoreBindThirdPresenter {

    @Override
    public void getWXAccessToken(String wxAccessUrl) {
        // The complete OAuth URL, built by the view, is passed to the model as its only argument.
        MVPFactory.createModel(WXAccessTokenModel.class, wxAccessUrl).load(new IModel.OnCompleteListener<WXAccessTokenEntity>() {
            @Override
            public void onSuccess(WXAccessTokenEntity wxAccessTokenEntity) {
                // The view's methods are only called when isRef() passes, and otherwise the result
                // is dropped.
                if (isRef()) {
                    mViewRef.get().onWXAccessToken(wxAccessTokenEntity);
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
    public void getUserInfo(String getUserInfoUrl) {
        // This URL must carry the access token and openid from the getWXAccessToken result.
        MVPFactory.createModel(WXUserInfoModel.class, getUserInfoUrl).load(new IModel.OnCompleteListener<WXUserInfo>() {
            @Override
            public void onSuccess(WXUserInfo wxUserInfo) {
                if (isRef()) {
                    mViewRef.get().showWXUserInfo(wxUserInfo);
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
    public void bindAdvanceAccount(Integer wechatClientType, String openId, String avatar, String wxName) {
        // The session token from SpUtil goes first, followed by the caller's client type, openid,
        // uploaded avatar key and nickname.
        MVPFactory.createModel(StoreBindThirdModel.class, SpUtil.getToken(), wechatClientType, openId, avatar, wxName).load(new IModel.OnCompleteListener<BuyUserSetup>() {
            @Override
            public void onSuccess(BuyUserSetup buyUserSetup) {
                if (isRef()) {
                    // The returned BuyUserSetup is not used. The view shows its own success text
                    // and closes.
                    mViewRef.get().showBindMsg("");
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
            public void onSuccess(QiNiuToken qiNiuToken) {
                if (isRef()) {
                    // Only the token string reaches the view, which builds its QiniuUploadHelper
                    // from it.
                    mViewRef.get().loadToken(qiNiuToken.getToken());
                }
            }

            @Override
            public void onFail(String s) {
                // A failure here is only logged and the view gets no callback, so the activity's
                // upload helper stays null and later avatar uploads are skipped.
                LogUtil.e("加载出错");
            }
        });
    }
}
