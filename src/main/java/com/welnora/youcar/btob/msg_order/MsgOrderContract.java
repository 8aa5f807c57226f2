/*
 * Pairs the presenter and view interfaces for the order-message list. Each of the presenter's
 * three loaders fetches a page and answers through its matching view method: loadMsg through
 * showMsg, loadRefreshMsg through showRefreshMsg and loadMoreMsg through showMoreMsg. Any of them
 * reports a failure through showMessage.
 */
package com.welnora.youcar.btob.msg_order;

import com.peldetec.moudlelib.bean.btob.OrderMsgBean;

import java.util.List;

public class MsgOrderContract {

    interface IMsgOrderPresenter{

        /**
         * 加载订单信息
         */
        void loadMsg();

        /**
         * 刷新订单信息
         */
        void loadRefreshMsg();

        /**
         * 加载更多订单信息
         */
        void loadMoreMsg();

    }

    interface IMsgOrderView{

        /**
         * 展示提示信息
         * @param tip
         */
        void showMessage(String tip);

        /**
         * 展示订单信息
         * @param list
         */
        void showMsg(List<OrderMsgBean.PushesBean> list);

        /**
         * 展示刷新列表之后的订单信息
         * @param list
         */
        void showRefreshMsg(List<OrderMsgBean.PushesBean> list);

        /**
         * 展示更多订单
         * @param list
         */
        void showMoreMsg(List<OrderMsgBean.PushesBean> list);

    }

}
