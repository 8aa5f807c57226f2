/*
 * Declares the view and presenter contracts for the store payment screens. The presenter sends
 * open, upgrade or trial orders and prepares WeChat payment. It reports back to the view through
 * toasts, the payment hand-off and result callbacks.
 */
package com.welnora.youcar.btob.store_pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;

public class OpenStorePayContract {
  interface IOpenStorePayView {

    void showToastMsg(String msg);

    void toWxPay(WxPayInfo wxPayInfo);

    void showPaySuccess(String msg);

    void payResult();

    void payResultError(String msg);

    void showStoreOrderId(String orderNo);

  }

  interface IOpenStorePayPresenter {

    void openOrUpgradeStore(int type, int storeLevel, int subType, int registerPrice, int couponId, Integer rechargePackId);

    /**
     * The presenter names the last two parameters recommendId and employeePrice, so callers must
     * go by position, not by these names.
     */
    void openOrUpgradeStoreRecommond(int type, int storeLevel, int subType, int registerPrice,
                                     int couponId, Integer rechargePackId, Integer employeePrice,
                                     Integer empLong);

    void openOrUpgradeStoreTiyan(int type, int storeLevel, int subType, int registerPrice, int couponId, Integer rechargePackId,Integer rechargeLevel);

    void loadWxApi(IWXAPI iwxapi, WxPayInfo wxPayInfo);

    void getPayResult(String orderNo);
  }
}
