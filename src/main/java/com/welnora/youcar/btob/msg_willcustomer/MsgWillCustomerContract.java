/*
 * Pairs the will-customer message view with its presenter. The presenter has three loaders: first
 * load, pull-to-refresh and next page.
 */
package com.welnora.youcar.btob.msg_willcustomer;

import com.peldetec.moudlelib.bean.btob.WillCustomerMsg;

import java.util.List;

public class MsgWillCustomerContract {

    interface IMsgWillCustomerView {

        void showMessage(String msg);

        /**
         * showMsg fills the list on a first load, showRefreshMsg replaces it, and showMoreMsg
         * appends a page.
         */
        void showMsg(List<WillCustomerMsg.StoreMiniScanPushVo> list);

        void showRefreshMsg(List<WillCustomerMsg.StoreMiniScanPushVo> list);

        void showMoreMsg(List<WillCustomerMsg.StoreMiniScanPushVo> list);
    }

    interface IMsgWillCustomerPresenter {

        void loadMsg();

        void loadRefreshMsg();

        void loadMoreMsg();

    }

}
