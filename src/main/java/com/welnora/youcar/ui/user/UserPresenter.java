/*
 * Presenter for the user screen: each public method asks MVPFactory for a model built from its
 * arguments, calls load, and routes the result back to the bound IUserView. Every callback except
 * the upload-token failure checks isRef() before reaching the view through mViewRef, so a result
 * that arrives once that check fails is dropped. Requests made for the signed-in user pass
 * SpUtil.getToken(), while the WeChat calls pass the code or access token they are given. Results
 * never come back as return values, only through the listeners.
 */
package com.welnora.youcar.ui.user;

import android.text.TextUtils;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.ui.user.model.UpdateUserInfoModel;
import com.welnora.youcar.ui.user.model.UserInfoModel;
import com.peldetec.modulelogin.ui.login.model.WXAccessTokenModel;
import com.peldetec.modulelogin.ui.login.model.WXUserInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class UserPresenter extends BasePresenter<UserContract.IUserView> implements UserContract.IUserPresenter {

    /*
    * 获取用户详情信息
    * */
    @Override
    public void loadUserInfo() {

        // The stored login token is read at each call, so the request carries whatever SpUtil
        // holds at that moment.
        MVPFactory.createModel(UserInfoModel.class, SpUtil.getToken()).load(new IModel.OnCompleteListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (isRef())
                    mViewRef.get().showUserInfo(userInfoBean);
            }

            @Override
            public void onFail(String msg) {
                if(isRef())
                    mViewRef.get().showMessage(msg);
            }
        });

    }

    /*
        * 加载七牛云token
        * */
    @Override
    public void initQiNiuToken() {
        // The model takes no arguments besides its class, and on success only the token string,
        // not the whole QiNiuToken, reaches the view.
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken qiNiuToken) {
                if (isRef())
                    mViewRef.get().loadToken(qiNiuToken.getToken());
            }

            @Override
            public void onFail(String msg) {
                // A failure is only logged, so the view gets no message and loadToken is never
                // called.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void saveUserInfo(String userHeadUrl, String userName, int provinceId, String provinceName, int cityId, String cityName, String phoneNum) {
        // Only fields the caller actually set are sent: null or empty strings and zero ids are
        // left out, so the server gets a partial update. For example, saveUserInfo("", "name", 0,
        // "", 0, "", "") yields a map holding just userName.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userHeadUrl))
            map.put("userHeadUrl", userHeadUrl);
        if (!TextUtils.isEmpty(userName))
            map.put("userName", userName);
        // Zero means no province was chosen, and ids are sent as decimal strings, so 12 becomes
        // "12".
        if (provinceId != 0)
            map.put("provinceId", String.valueOf(provinceId));
        if (!TextUtils.isEmpty(provinceName))
            map.put("provinceName", provinceName);
        if (cityId != 0)
            map.put("cityId", String.valueOf(cityId));
        if (!TextUtils.isEmpty(cityName))
            map.put("cityName", cityName);
        if (!TextUtils.isEmpty(phoneNum))
            map.put("phoneNum", phoneNum);

        // The map and token are passed in the same order as UpdateUserInfoModel's @Param(1) map
        // and @Param(2) token fields.
        MVPFactory.createModel(UpdateUserInfoModel.class,map, SpUtil.getToken()).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The server's reply string is handed to updateSuccess unchanged.
                if (isRef())
                    mViewRef.get().updateSuccess(s);
            }

            @Override
            public void onFail(String msg) {
                if (isRef())
                    mViewRef.get().showMessage(msg);
            }
        });

    }

    @Override
    public void getWXAccessToken(String code) {
        // The code is the model's only argument, and the returned entity goes to onWXAccessToken
        // as is.
        MVPFactory.createModel(WXAccessTokenModel.class, code).load(new IModel.OnCompleteListener<WXAccessTokenEntity>() {
            @Override
            public void onSuccess(WXAccessTokenEntity data) {
                if (isRef())
                    mViewRef.get().onWXAccessToken(data);
            }

            @Override
            public void onFail(String msg) {
                if (isRef())
                    mViewRef.get().showMessage(msg);
            }
        });
    }

    @Override
    public void getUserInfo(String accessToken) {
        // This fetches the WeChat profile for the given access token, not the app's own user
        // record, which loadUserInfo loads.
        MVPFactory.createModel(WXUserInfoModel.class, accessToken).load(new IModel.OnCompleteListener<WXUserInfo>() {
            @Override
            public void onSuccess(WXUserInfo data) {
                if (isRef())
                    mViewRef.get().showWXUserInfo(data);
            }

            @Override
            public void onFail(String msg) {
                if (isRef())
                    mViewRef.get().showMessage(msg);
            }
        });
    }
}
