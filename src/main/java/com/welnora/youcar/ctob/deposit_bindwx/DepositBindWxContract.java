/*
 * Declares the two sides of the WeChat binding screen. The view calls IPresenter methods, and the
 * presenter answers through IView callbacks: onWXAccessToken feeds getUserInfo, showWXUserInfo
 * leads to bindAdvanceAccount, and loadToken and showUserInfo answer the two startup loads.
 */
package com.welnora.youcar.ctob.deposit_bindwx;

import com.peldetec.moudlelib.bean.btob.BuyUserSetup;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;

public class DepositBindWxContract {
    interface IPresenter {
        /**
         * 通过用户授权后获得的code 获取access_token
         */
        void getWXAccessToken(String url);
        /**
         * 获取用户信息
         */
        void getUserInfo(String url);
        /**
         * accountHeadUrl receives the uploaded storage key rather than a web URL, and accountUid
         * receives the WeChat openid.
         */
        void bindAdvanceAccount(Integer accountType,String accountUid,String accountHeadUrl,String accountNickName);

        void initQiNiuToken();

        void loadUserSetInfo();

    }
    interface IView {
        /**
         * 获取到WXAccessToken
         */
        void onWXAccessToken(WXAccessTokenEntity wxAccessToken);

        /**
         * 显示信息
         */
        void showMessage(String msg);

        void showWXUserInfo(WXUserInfo wxUserInfo);

        void showBindMsg(String msg);

        void loadToken(String token);

        void showUserInfo(BuyUserSetup accountInfoBase);

    }

}
