/*
 * Pairs the presenter and view for the system message list. The presenter offers three loads by
 * push type, single deletion by id and bulk deletion by push type, and the view offers showDel for
 * a deletion message.
 */
package com.welnora.youcar.btob.msg_sys;

import com.peldetec.moudlelib.bean.btob.MsgCtb;

import java.util.List;

public class MsgSystemContract {

    interface IMsgSystemPresenter{

        void loadMsg(Integer pushType);

        void loadRefreshMsg(Integer pushType);

        void loadMoreMsg(Integer pushType);

        void delMsg(Integer id);

        void delMsgAll(Integer pushType);

    }

    interface IMsgSystemView{

        void showMsg(List<MsgCtb.UserPushVo> list);

        void showRefreshMsg(List<MsgCtb.UserPushVo> list);

        void showMoreMsg(List<MsgCtb.UserPushVo> list);

        void showDel(String msg);

    }
}
