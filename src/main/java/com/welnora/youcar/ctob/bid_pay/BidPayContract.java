/*
 * Pairs the pay screen's view callbacks with its presenter requests. The view receives WeChat pay
 * data with its order id and type, a failure message, or a notify confirmation. The presenter
 * offers three fee orders, sending the WeChat request, and the completion notify.
 */
package com.welnora.youcar.ctob.bid_pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;

public class BidPayContract {
    interface IBidPayView {
        /**
         * s is the order type from the server, passed along with orderId.
         */
        void toWxPay(WxPayInfo wxPayInfo, String orderId, String s);

        void showPayFail(String loadPayErrorMsg);

        void showNotify();
    }

    interface IBidPayPresenter {
        void loadPay(Integer payType, Integer payKind, String payMoney, Integer tradeId);

        void loadPaySee(Integer goodsId, String payMoney, Integer payType);

        void loadPayCircleFee(Integer circleId, String payMoney, Integer payType);

        void loadWxApi(IWXAPI msgApi1, WxPayInfo wxPay);

        void loadPayNotify(String orderId, String type);
    }
}
