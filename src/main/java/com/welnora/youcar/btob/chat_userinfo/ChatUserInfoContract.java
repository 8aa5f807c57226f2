/*
 * Pairs the view and presenter interfaces of the chat user info screen. The presenter loads by
 * chat user id and reports back through showUserInfo or showMessage.
 */
package com.welnora.youcar.btob.chat_userinfo;

import com.peldetec.moudlelib.bean.btob.OppositeUserInfo;

public class ChatUserInfoContract {

    interface IChatUserInfoView{
        void showMessage(String msg);
        void showUserInfo(OppositeUserInfo oppositeUserInfo);
    }

    interface IChatUserInfoPresenter{
        void loadUserInfo(String rongCloudUserId);
    }


}
