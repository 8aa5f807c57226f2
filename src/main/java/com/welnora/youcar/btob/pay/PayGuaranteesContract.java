/*
 * Declares both sides of the guarantee payment screen: the view receives the loaded order,
 * messages and WeChat pay parameters, while the presenter loads the order, requests payment and
 * sends the WeChat request.
 */
package com.welnora.youcar.btob.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.bean.btob.GuaranteesOrder;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;

public class PayGuaranteesContract {
    interface IPayGuaranteesView {
        void showOrder(GuaranteesOrder order);
        void showMessage(String msg);
        void toWxPay(WxPayInfo wxPayInfo);
    }
    interface IPayGuaranteesPresenter {
        void initOrder(String exchangeId);
        void payWx(String orderId, String payChannel, boolean isAgent);
        void loadWxApi(IWXAPI api,WxPayInfo wxPayInfo);
    }
}
