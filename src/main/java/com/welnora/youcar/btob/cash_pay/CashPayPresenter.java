/*
 * Turns a top-up request into a WeChat payment. loadCashPay loads CashPayModel with the type,
 * amount and stored token, parses the returned JSON into WxPayInfo and hands it to the view's
 * toWxPay. The view then calls loadWxApi, which copies the fields into a PayReq and sends it. Each
 * view call is guarded by isRef before mViewRef is used.
 */
package com.welnora.youcar.btob.cash_pay;

import android.text.TextUtils;

import com.welnora.youcar.btob.cash_pay.model.CashPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.SpUtil;

public class CashPayPresenter extends BasePresenter<CashPayContract.ICashPayView> implements CashPayContract.ICashPayPresenter {

    @Override
    public void loadCashPay(Integer payType, String payMoney) {
        CashPayModel model = MVPFactory.createModel(CashPayModel.class, payType, payMoney,
                SpUtil.getToken());
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                // "package" is a Java keyword, so the bean maps it as packageX
                if (!TextUtils.isEmpty(data)) {
                    // replace changes every occurrence of the text, including ones inside values;
                    // for example '{"package":"x"}' becomes '{"packageX":"x"}'.
                    data = data.replace("package", "packageX");
                }
                WxPayInfo wxPayInfo = JsonUtils.jsonToObject(data, WxPayInfo.class);
                // When parsing yields null, the view gets a fixed failure message instead of
                // starting payment.
                if (wxPayInfo != null) {
                    if (isRef()) {
                        mViewRef.get().toWxPay(wxPayInfo);
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showCashPay("数据加载失败");

                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showCashPay(msg);
                }
            }
        });
    }

    @Override
    public void loadWxApi(IWXAPI api, WxPayInfo wxPayInfo) {
        PayReq request = new PayReq();
        request.appId = wxPayInfo.getAppid();
        request.partnerId = wxPayInfo.getPartnerid();
        request.prepayId = wxPayInfo.getPrepayid();
        request.packageValue = wxPayInfo.getPackageX();
        request.nonceStr = wxPayInfo.getNoncestr();
        // PayReq holds the timestamp as a String, so the bean's value is converted with
        // String.valueOf.
        request.timeStamp = String.valueOf(wxPayInfo.getTimestamp());
        request.sign = wxPayInfo.getSign();
        api.sendReq(request);
    }
}
