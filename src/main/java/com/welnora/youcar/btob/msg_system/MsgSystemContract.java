/*
 * Pairs the system message view with its presenter, where each of the two presenter calls answers
 * through one view callback.
 */
package com.welnora.youcar.btob.msg_system;

import com.welnora.youcar.bean.SystemMsg;

import java.util.List;

public class MsgSystemContract {

    interface IMsgSystemView {

        void loadMsgData(List<SystemMsg> msgs);

        void loadRefreshData(List<SystemMsg> msgs);

    }

    interface IMsgSystemPresenter {

        void initMsgList();

        void refreshList();
    }

}
