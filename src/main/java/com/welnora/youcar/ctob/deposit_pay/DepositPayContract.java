/*
 * Pairs the screen's callbacks with the presenter's requests: the view asks for deposit info,
 * order creation, the WeChat launch and status checks, and the presenter answers through the show
 * and toWxPay methods.
 */
package com.welnora.youcar.ctob.deposit_pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.bean.btob.DepositPriceVo;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;

public class DepositPayContract {
    interface IView {

        void showDeposit(DepositPriceVo priceVo);

        void showCashPay(String msg);

        void toWxPay(WxPayInfo request, String orderId, String type);

        void showNotify();
    }

    interface IPresenter {
        void getMarginOrderInfo(Integer buyStoreId);

        void loadCashPay(Integer type, Integer payMoney, Integer buyStoreId);
        void loadWxApi(IWXAPI iwxapi, WxPayInfo request);

        /**
         * The activity passes the type that came back with the order as paySource.
         */
        void loadPayNotify(String orderId, String paySource);
    }
}
