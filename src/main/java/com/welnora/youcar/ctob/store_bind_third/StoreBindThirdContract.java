/*
 * Defines the two sides of the WeChat binding screen. The presenter methods start the token,
 * profile, bind and Qiniu token requests. The view callbacks receive each result, and every
 * failure goes to showMessage. The usual order is initQiNiuToken, getWXAccessToken, getUserInfo
 * and then bindAdvanceAccount, with each step fed by the previous callback.
 */
package com.welnora.youcar.ctob.store_bind_third;

import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;

public class StoreBindThirdContract {
    /**
     * Implemented by StoreBindThirdActivity. The presenter calls these methods only after its
     * isRef() check passes.
     */
    interface IStoreBindThirdUpView {
        /**
         * 显示微信授权 AccessToken
         */
        void onWXAccessToken(WXAccessTokenEntity wxAccessTokenEntity);

        /**
         * 显示消息
         */
        void showMessage(String msg);

        /**
         * 显示微信用户信息
         */
        void showWXUserInfo(WXUserInfo wxUserinfo);

        /**
         * 显示绑定消息（是否 绑定成功）
         */
        void showBindMsg(String msg);

        /**
         * 加载 七牛 ToKen
         */
        void loadToken(String tokenStr);
    }

    /**
     * Implemented by StoreBindThirdPresenter. Each call starts one asynchronous model load.
     */
    interface IStoreBindThirdPresenter {

        /**
         * 获取 WXAccessToken
         */
        void getWXAccessToken(String wxAccessUrl);

        /**
         * 获取微信用户信息
         */
        void getUserInfo(String getUserInfoUrl);

        /**
         * 绑定微信账号
         */
        void bindAdvanceAccount(Integer wechatClientType, String openId, String avatar, String wxName);

        /**
         * 获取 七牛ToKen
         */
        void initQiNiuToken();
    }
}
