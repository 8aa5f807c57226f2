/*
 * Declares the two sides of the cash top-up screen: the presenter loads an order and sends the
 * WeChat request, and the view shows messages and starts payment.
 */
package com.welnora.youcar.btob.cash_pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;

public class CashPayContract {

    interface ICashPayPresenter {
        void loadCashPay(Integer payType, String payMoney);

        void loadWxApi(IWXAPI api, WxPayInfo wxPayInfo);

    }

    interface ICashPayView {
        void showCashPay(String msg);

        void toWxPay(WxPayInfo wxPayInfo);
    }
}
