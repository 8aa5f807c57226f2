/*
 * Pairs the presenter and view interfaces for the part-user message list. Each of the three
 * presenter loads answers through its matching view method, and showMessage reports failures.
 */
package com.welnora.youcar.btob.msg_partuser;

import com.peldetec.moudlelib.bean.btob.MsgPartUser;

import java.util.List;

public class MsgPartUserContract {

    interface IMsgPartUserPresenter{

        void loadMsg(String bigType, String smallType);

        void loadRefreshMsg(String bigType, String smallType);

        void loadMoreMsg(String bigType, String smallType);

    }

    interface IMsgPartUserView{

        void showMessage(String message);

        void showMsg(List<MsgPartUser.MessageUser> list);

        void showRefreshMsg(List<MsgPartUser.MessageUser> list);

        void showMoreMsg(List<MsgPartUser.MessageUser> list);

    }
}
