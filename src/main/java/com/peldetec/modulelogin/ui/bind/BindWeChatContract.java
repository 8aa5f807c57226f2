/*
 * Defines the calls that pass between the bind screen and its presenter: view callbacks for
 * results and messages, and presenter requests for bind, verification code and upload token.
 */
package com.peldetec.modulelogin.ui.bind;

import com.peldetec.moudlelib.bean.btob.LoginBean;

import java.util.Map;

public interface BindWeChatContract {
    interface IBindWeChatView {

        /**
         * 跳转页面
         *
         * @param registerBean
         */
        void goHome(LoginBean registerBean);

        /**
         * Receives failure text from the bind and code requests, shown as a toast.
         */
        void showMessage(String message);

        /**
         * Called only when a verification code was sent; the activity then starts the resend
         * countdown.
         */
        void onSuccess(String message);

        /**
         * Delivers the Qiniu upload token; an empty value means no avatar upload.
         */
        void loadToken(String token);
    }

    interface IBindWeChatPresenter {
        /**
         * 提交数据
         *
         * @param params
         */
        void login(Map<String, String> params);

        /**
         * The last argument carries the app versionName, not the package name.
         */
        void sendVerifyCode(String phone, String md5, String packageName);

        void initQiNiuToken();
    }
}
