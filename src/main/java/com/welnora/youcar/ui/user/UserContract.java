/*
 * Contract between the user profile presenter and its view. The presenter loads and saves profile
 * fields, trades a code for a WX access token, calls initQiNiuToken and fetches a user by uid. The
 * view receives the user info, the tokens, messages and save confirmations.
 */
package com.welnora.youcar.ui.user;

import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;

public class UserContract {
    interface IUserPresenter {
        void loadUserInfo();
        void saveUserInfo(final String nick,final String pic,int gender,String company,final int industry,final String job,final String intro);
        void getWXAccessToken(String code);
        void initQiNiuToken();
        void getUserInfo(String uid);
    }

    interface  IUserView {
        void showUserInfo(UserInfoBean userInfo);
        void showMessage(String msg);
        void updateSuccess(String msg);
        void loadToken(String token);
        void onWXAccessToken(WXAccessTokenEntity tokenEntity);
        void showWXUserInfo(WXUserInfo userInfo);

    }
}
