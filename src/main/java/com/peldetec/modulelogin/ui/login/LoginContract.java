/*
 * Pairs the login screen's view and presenter roles: the presenter starts phone login, code
 * sending, WeChat bind checks, WeChat token and profile lookups and stored-user loading, and the
 * view receives each result through its own callback.
 */
package com.peldetec.modulelogin.ui.login;

import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;

public interface LoginContract {

    interface ILoginView {

        void onSuccess(String verifyCode);

        /**
         * Called with the failure message when the WeChat bind check fails, instead of
         * showMessage.
         */
        void onBindWeChat(String message);

        void goHome(LoginBean bean);

        void onWXAccessToken(WXAccessTokenEntity entity);

        void showWXUserInfo(WXUserInfo userInfo);

        /**
         * General channel for failure text from most presenter requests.
         */
        void showMessage(String message);

        void showUserInfo(UserInfoBean userInfo);
    }

    interface ILoginPresenter {

        void login(String phone, String verifyCode, String type, String sign, String version);

        void sendVerifyCode(String phone, String sign, String version);

        void checkBindWeChat(String unionID, String openID);

        void getWXAccessToken(String code);

        void getUserInfo(String openID);

        void loadUserInfo();
    }
}
