/*
 * Requests a WeChat pay order from the server for one of three fee kinds, turns the returned JSON
 * into WxPayInfo, and gives it to the view with the order id and type. The view answers by calling
 * loadWxApi, which copies WxPayInfo into a PayReq and sends it through the given IWXAPI.
 * loadPayNotify reports a finished payment and, on success, asks the view to close.
 */
package com.welnora.youcar.ctob.bid_pay;

import android.text.TextUtils;

import com.welnora.youcar.ctob.bid_pay.model.BidPayCircleFeeModel;
import com.welnora.youcar.ctob.bid_pay.model.BidPayModel;
import com.welnora.youcar.ctob.bid_pay.model.BidPayNotifyModel;
import com.welnora.youcar.ctob.bid_pay.model.MineSeePayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidPayOrder;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class BidPayPresenter extends BasePresenter<BidPayContract.IBidPayView> implements BidPayContract.IBidPayPresenter {
    @Override
    public void loadPay(Integer payType, Integer payKind, String payMoney, Integer tradeId) {
        MVPFactory.createModel(BidPayModel.class, SpUtil.getToken(), payType, payKind, payMoney, tradeId).load(new IModel.OnCompleteListener<BidPayOrder>() {
            @Override
            public void onSuccess(BidPayOrder data) {
                WxPayInfo wxPayInfo = null;
                // wxContent is a JSON string of the WeChat pay fields, carried inside the order
                // reply.
                String wxContent = data.getWxContent();
                String str = wxContent;
                // The JSON key package is renamed because WxPayInfo reads it through getPackageX;
                // for example {"package":"a"} becomes {"packageX":"a"}. replace changes every
                // occurrence of the text, values included. An empty or null wxContent is passed on
                // unchanged.
                if (!TextUtils.isEmpty(data.getWxContent())) {
                    //转化解析
                    // 先将 package字符串替换掉
                    str = wxContent.replace("package", "packageX");
                }
                // If jsonToObject gives null, the view gets a pay-data failure instead of opening
                // WeChat.
                wxPayInfo = JsonUtils.jsonToObject(str, WxPayInfo.class);

                if (null != wxPayInfo) {
                    if (isRef()) {
                        // For the service fee, the order is identified by getBuyTradeOrderId.
                        mViewRef.get().toWxPay(wxPayInfo, data.getBuyTradeOrderId(), data.getType());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showPayFail("获取支付数据失败");
                    }
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // Server errors reach the user through showPayFail with the server's message.
                if (isRef()) {
                    mViewRef.get().showPayFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void loadPaySee(Integer goodsId, String payMoney, Integer payType) {
        // Same parse-and-forward flow as loadPay, for paying to see the quotes on a goods item.
        // The order id comes from getBuyGoodsBidOrderId.
        MVPFactory.createModel(MineSeePayModel.class, SpUtil.getToken(), goodsId, payMoney, payType).load(new IModel.OnCompleteListener<BidPayOrder>() {
            @Override
            public void onSuccess(BidPayOrder order) {
                WxPayInfo wxPayInfo = null;
                String wxContent = order.getWxContent();
                String str = wxContent;
                if (!TextUtils.isEmpty(order.getWxContent())) {
                    //转化解析
                    // 先将 package字符串替换掉
                    str = wxContent.replace("package", "packageX");
                }
                wxPayInfo = JsonUtils.jsonToObject(str, WxPayInfo.class);

                if (null != wxPayInfo) {
                    if (isRef()) {
                        mViewRef.get().toWxPay(wxPayInfo, order.getBuyGoodsBidOrderId(), order.getType());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showPayFail("获取支付数据失败");
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    mViewRef.get().showPayFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void loadPayCircleFee(Integer circleId, String payMoney, Integer payType) {
        // Same flow for the circle fee. The model gets payType before circleId and payMoney,
        // unlike this method's own parameter order, and the order id comes from
        // getBuyCircleOrderId.
        MVPFactory.createModel(BidPayCircleFeeModel.class, SpUtil.getToken(), payType, circleId, payMoney).load(new IModel.OnCompleteListener<BidPayOrder>() {
            @Override
            public void onSuccess(BidPayOrder data) {
                WxPayInfo wxPayInfo = null;
                String wxContent = data.getWxContent();
                String str = wxContent;
                if (!TextUtils.isEmpty(data.getWxContent())) {
                    //转化解析
                    // 先将 package字符串替换掉
                    str = wxContent.replace("package", "packageX");
                }
                wxPayInfo = JsonUtils.jsonToObject(str, WxPayInfo.class);

                if (null != wxPayInfo) {
                    if (isRef()) {
                        mViewRef.get().toWxPay(wxPayInfo, data.getBuyCircleOrderId(), data.getType());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showPayFail("获取支付数据失败");
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    mViewRef.get().showPayFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void loadWxApi(IWXAPI msgApi1, WxPayInfo wxPay) {
        // Each PayReq field is copied unchanged from the server's pay data.
        PayReq request = new PayReq(); //调用微信支付的接口
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // packageValue comes from the packageX key created by the renaming in the load methods.
        request.packageValue = wxPay.getPackageX();
        request.nonceStr = wxPay.getNoncestr();
        // PayReq holds the timestamp as a string, so the number is converted here.
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        // sendReq only hands the request to WeChat. BidPayActivity learns the outcome from a
        // PayResponseEvent, not from this call.
        msgApi1.sendReq(request);
    }

    /**
     * Tells the server that the order of the given type has been paid. Unlike the pay loaders it
     * sends no token, and it passes type before orderId. On success the view closes through
     * showNotify; a failure is only logged.
     */
    @Override
    public void loadPayNotify(String orderId, String type) {
        //支付完成通知
        MVPFactory.createModel(BidPayNotifyModel.class, type, orderId).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (isRef()) {
                    mViewRef.get().showNotify();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e(errorMsg);
            }
        });
    }
}
