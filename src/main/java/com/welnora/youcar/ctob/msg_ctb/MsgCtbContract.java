/*
 * Declares the message screen's presenter calls, keyed by push type or push id, and the view
 * callbacks for first load, refresh, load more and delete results.
 */
package com.welnora.youcar.ctob.msg_ctb;

import com.peldetec.moudlelib.bean.btob.MsgCtb;

import java.util.List;

public class MsgCtbContract {
    interface IMsgCtbPresenter {
        void loadMsg(Integer pushType);

        void delMsg(Integer pushId);

        void delMsgAll(Integer pushType);

        void loadRefreshMsg(Integer pushType);

        void loadMoreMsg(Integer pushType);


    }

    interface IMsgCtbView {
        void showMsg(List<MsgCtb.UserPushVo> list);

        void showDel(String msg);

        void showRefreshMsg(List<MsgCtb.UserPushVo> list);

        void showMoreMsg(List<MsgCtb.UserPushVo> list);

    }
}
