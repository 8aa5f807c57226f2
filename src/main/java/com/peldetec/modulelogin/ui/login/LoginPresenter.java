/*
 * Handles each login-screen request by building a model through MVPFactory with the given
 * arguments, loading it, and passing the result to the view held in mViewRef. Every callback first
 * checks isRef(), so nothing reaches a view whose reference is gone. A successful phone or WeChat
 * login writes the token, store flags and RongCloud identity into SpUtil storage before calling
 * goHome, and loadUserInfo later reads a token back from SpUtil. Failures go to showMessage,
 * except a failed WeChat check, which goes to onBindWeChat.
 */
package com.peldetec.modulelogin.ui.login;

import com.peldetec.modulelogin.ui.login.model.CheckWeChatModel;
import com.peldetec.modulelogin.ui.login.model.LoginModel;
import com.peldetec.modulelogin.ui.login.model.UserInfoModel;
import com.peldetec.modulelogin.ui.login.model.VerifyCodeModel;
import com.peldetec.modulelogin.ui.login.model.WXAccessTokenModel;
import com.peldetec.modulelogin.ui.login.model.WXUserInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class LoginPresenter extends BasePresenter<LoginContract.ILoginView> implements LoginContract.ILoginPresenter {

    /**
     * Logs in with phone and code; on a non-null result the session values are stored first and
     * goHome is called after them.
     */
    @Override
    public void login(String phone, String verifyCode, String type, String sign, String version) {
        MVPFactory.createModel(LoginModel.class, phone, verifyCode, type, sign, version)
                .load(new IModel.OnCompleteListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // Returning here when the view is gone also means no session values are
                        // stored for this login.
                        if (!isRef()) {
                            return;
                        }
                        // A null bean counts as failure and is reported with a fixed message
                        // rather than calling goHome.
                        if(bean != null){
                            SpUtil.spUtils.put("TOKEN", bean.getToken());
                            SpUtil.spUtils.put("haveStore", bean.getIsHaveStore());
                            SpUtil.spUtils.put("prove", bean.getIsProve());
                            SpUtil.spUtils.put("finishStoreBase", bean.getIsFinishStoreBase());
                            SpUtil.spUtils.put("storeLevel", bean.getStoreLevel());
                            // RongCloud data is optional: when it is null, the previously stored
                            // rongToken, rongUserId, headUrl and nickName values are left
                            // unchanged.
                            UserRongCloudVo userRongCloudVo = bean.getUserRongCloudVo();
                            if(userRongCloudVo != null){
                                SpUtil.spUtils.put("rongToken", userRongCloudVo.getRongCloudToken());
                                SpUtil.spUtils.put("rongUserId", userRongCloudVo.getRongCloudUserId());
                                SpUtil.spUtils.put("headUrl", userRongCloudVo.getUserHeadUrl());
                                SpUtil.spUtils.put("nickName", userRongCloudVo.getUserNickName());
                            }
                            mViewRef.get().goHome(bean);
                        }else{
                            mViewRef.get().showMessage("登录用户信息获取失败");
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

    /**
     * The response string from the model is forwarded unchanged to the view's onSuccess.
     */
    @Override
    public void sendVerifyCode(String phone, String sign, String version) {
        MVPFactory.createModel(VerifyCodeModel.class, phone, sign, version)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isRef()) {
                            mViewRef.get().onSuccess(response);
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

    /**
     * On success this logs the user in like login does; the failure message goes to onBindWeChat,
     * not showMessage.
     */
    @Override
    public void checkBindWeChat(String unionID, String accessToken) {
        MVPFactory.createModel(CheckWeChatModel.class, unionID, accessToken)
                .load(new IModel.OnCompleteListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        if (isRef()) {
                            // This path does not write storeLevel, so any value kept from an
                            // earlier login stays in storage.
                            SpUtil.spUtils.put("TOKEN", bean.getToken());
                            SpUtil.spUtils.put("haveStore", bean.getIsHaveStore());
                            SpUtil.spUtils.put("prove", bean.getIsProve());
                            SpUtil.spUtils.put("finishStoreBase", bean.getIsFinishStoreBase());
                            UserRongCloudVo userRongCloudVo = bean.getUserRongCloudVo();
                            if(userRongCloudVo != null){
                                SpUtil.spUtils.put("rongToken", userRongCloudVo.getRongCloudToken());
                                SpUtil.spUtils.put("rongUserId", userRongCloudVo.getRongCloudUserId());
                                SpUtil.spUtils.put("headUrl", userRongCloudVo.getUserHeadUrl());
                                SpUtil.spUtils.put("nickName", userRongCloudVo.getUserNickName());
                            }
                            mViewRef.get().goHome(bean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().onBindWeChat(msg);
                        }
                    }
                });
    }

    /**
     * Exchanges the WeChat authorization code for an access token entity and hands it to
     * onWXAccessToken.
     */
    @Override
    public void getWXAccessToken(String code) {
        MVPFactory.createModel(WXAccessTokenModel.class, code)
                .load(new IModel.OnCompleteListener<WXAccessTokenEntity>() {
                    @Override
                    public void onSuccess(WXAccessTokenEntity wXAccessToken) {
                        if (isRef()) {
                            mViewRef.get().onWXAccessToken(wXAccessToken);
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

    /**
     * Fetches the WeChat profile for the given token and passes it to showWXUserInfo.
     */
    @Override
    public void getUserInfo(String accessToken) {
        MVPFactory.createModel(WXUserInfoModel.class, accessToken)
                .load(new IModel.OnCompleteListener<WXUserInfo>() {
                    @Override
                    public void onSuccess(WXUserInfo userInfo) {
                        if (isRef()) {
                            mViewRef.get().showWXUserInfo(userInfo);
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
    public void loadUserInfo() {
        // The token is read from SpUtil when the call is made, so it reflects whatever login or
        // checkBindWeChat stored last, or no token if neither has run.
        MVPFactory.createModel(UserInfoModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (isRef()) {
                            mViewRef.get().showUserInfo(bean);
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
}
