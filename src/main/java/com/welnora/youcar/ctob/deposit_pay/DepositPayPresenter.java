/*
 * Runs the network calls for the deposit screen and reports each result to the attached view.
 * getMarginOrderInfo loads the deposit figures. loadCashPay creates a deposit order and turns its
 * WeChat content into a WxPayInfo, which the view passes back through loadWxApi to build a PayReq
 * for WeChat. loadPayNotify checks an order's payment status, and a success tells the view to
 * close.
 */
package com.welnora.youcar.ctob.deposit_pay;

import com.welnora.youcar.ctob.bid_pay.model.BidPayNotifyModel;
import com.welnora.youcar.ctob.deposit_pay.model.DepositPayModel;
import com.welnora.youcar.ctob.deposit_pay.model.GetDepositPriceModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DepositPriceVo;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.Map;

public class DepositPayPresenter extends BasePresenter<DepositPayContract.IView> implements DepositPayContract.IPresenter {
    @Override
    public void loadCashPay(Integer type, Integer payMoney, Integer buyStoreId) {
        // The model receives type, store id, amount and token in that order, which differs from
        // this method's parameter order.
        MVPFactory.createModel(DepositPayModel.class, type, buyStoreId, payMoney, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        // The response is read as a map holding wxContent, marginOrderId and type;
                        // a null response produces no callback at all.
                        if (response != null) {
                            Map map = (Map) response;
                            String wxContent = (String) map.get("wxContent");
                            String orderId = (String) map.get("marginOrderId");
                            String type = (String) map.get("type");
                            // The key "package" becomes "packageX" so it maps to the bean's
                            // packageX field, since package is a reserved word in Java.
                            WxPayInfo request = JsonUtils.jsonToObject(wxContent.replace("package", "packageX"), WxPayInfo.class);
                            if (request != null) {
                                // Results arrive asynchronously, so the view is called only if it
                                // is still attached.
                                if (isRef()) {
                                    mViewRef.get().toWxPay(request, orderId, type);
                                }
                            } else {
                                if (isRef()) {
                                    // Content that cannot be parsed into WxPayInfo gives a generic
                                    // load-failed message.
                                    mViewRef.get().showCashPay("数据加载失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showCashPay(message);
                        }
                    }
                });
    }

    @Override
    public void loadWxApi(IWXAPI iwxapi, final WxPayInfo request) {
        // Copies the server's signed fields one to one into a PayReq; the timestamp becomes a
        // String because PayReq holds it as one. The return value of sendReq is ignored.
        PayReq payReq = new PayReq();
        payReq.appId = request.getAppid();
        payReq.partnerId = request.getPartnerid();
        payReq.prepayId = request.getPrepayid();
        payReq.packageValue = request.getPackageX();
        payReq.nonceStr = request.getNoncestr();
        payReq.timeStamp = String.valueOf(request.getTimestamp());
        payReq.sign = request.getSign();
        iwxapi.sendReq(payReq);

    }

    @Override
    public void getMarginOrderInfo(Integer buyStoreId) {
        MVPFactory.createModel(GetDepositPriceModel.class, buyStoreId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<DepositPriceVo>() {

                    @Override
                    public void onSuccess(DepositPriceVo depositPriceVo) {
                        if (isRef()) {
                            // A null result still reaches showDeposit, which ignores it.
                            mViewRef.get().showDeposit(depositPriceVo);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            // Errors reuse showCashPay, which only shows the message as a toast.
                            mViewRef.get().showCashPay(message);
                        }
                    }
                });

    }

    @Override
    public void loadPayNotify(String orderId, String paySource) {
        // The model takes the pay source first, then the order id.
        MVPFactory.createModel(BidPayNotifyModel.class, paySource, orderId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Any successful response ends the screen, whatever the returned string
                        // says.
                        if (isRef()) {
                            mViewRef.get().showNotify();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // A failure is only logged, so the activity's timer keeps polling until it
                        // runs out.
                        LogUtil.e(error);
                    }
                });
    }
}
