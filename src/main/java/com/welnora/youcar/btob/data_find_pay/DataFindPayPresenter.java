/*
 * Runs the payment screen's network requests. Each method builds a model through MVPFactory, with
 * the token from SpUtil first and then its own arguments, and hands load a listener. The listener
 * turns the result into a view call. View calls are guarded by isRef(). Order creation returns
 * either WeChat payment data, which is parsed into WxPayInfo for loadWxApi, or an order id for a
 * later password payment.
 */
package com.welnora.youcar.btob.data_find_pay;

import android.text.TextUtils;

import com.welnora.youcar.btob.data_find_pay.model.DataFindPayModel;
import com.welnora.youcar.btob.data_find_pay.model.GenerateCheckInfoOrderModel;
import com.welnora.youcar.btob.data_find_pay.model.GetInfoCheckOrderModel;
import com.welnora.youcar.btob.data_find_pay.model.GetMaintainInfoModel;
import com.welnora.youcar.btob.data_find_pay.model.InfoCheckCashPayModel;
import com.welnora.youcar.btob.data_find_pay.model.MaintainCashPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MainTainOrder;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class DataFindPayPresenter extends BasePresenter<DataFindPayContract.IDataFindPayView>
        implements DataFindPayContract.IDataFindPayPresenter {

    /**
     * Creates a maintenance order. orderType must be non-null, because comparing it with 1 and 4
     * unboxes it. On success, 1 parses WeChat data and 4 shows cash payment. Any other value
     * leaves the view untouched.
     */
    @Override
    public void loadCashPay(final Integer interfaceId, String companyCode, final Integer orderType, Integer userCarId, Integer total,
                            String vin, String plateNo, String dataMonth) {
        MVPFactory.createModel(DataFindPayModel.class,
                SpUtil.getToken(), interfaceId, companyCode, orderType, userCarId, total, vin, plateNo, dataMonth)
                .load(new IModel.OnCompleteListener<MainTainOrder>() {
                    @Override
                    public void onSuccess(MainTainOrder mainTainOrder) {
                        if (orderType == 1) {
                            // The JSON key "package" is renamed to "packageX" because package is a
                            // Java keyword and WxPayInfo exposes the value as getPackageX. replace
                            // rewrites every occurrence in the string, not only the key. Null or
                            // empty content is passed unchanged.
                            String content = mainTainOrder.getWxContent();
                            WxPayInfo payInfo = JsonUtils.jsonToObject(!TextUtils.isEmpty(mainTainOrder.getWxContent()) ?
                                    content.replace("package", "packageX") : content, WxPayInfo.class);
                            // When parsing yields null, the view gets a fixed failure message
                            // instead of a payment request.
                            if (payInfo != null) {
                                if (isRef()) {
                                    mViewRef.get().toWxPay(payInfo);
                                }
                            } else {
                                if (isRef()) {
                                    mViewRef.get().showPayFail("数据加载失败");
                                }
                            }
                        }else if(orderType ==4){
                            // The server order id from this response is what a later password
                            // payment refers to.
                            if (isRef()) {
                                mViewRef.get().showCashPay(mainTainOrder.getServeOrderId());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Network and server errors go to the view here, whereas the lookup and
                        // pay methods below only toast them.
                        if (isRef()) {
                            mViewRef.get().showPayFail(errorMsg);
                        }
                    }
                });
    }

    /**
     * Copies WxPayInfo field by field into a WeChat PayReq and sends it through the given IWXAPI.
     * payInfo must be non-null. The result comes back outside this presenter.
     */
    @Override
    public void loadWxApi(IWXAPI msgApi, WxPayInfo payInfo) {
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = payInfo.getPackageX();
        request.nonceStr = payInfo.getNoncestr();
        // PayReq takes the timestamp as a string, so a numeric timestamp such as 1700000000
        // becomes "1700000000".
        request.timeStamp = String.valueOf(payInfo.getTimestamp());
        request.sign = payInfo.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Fetches maintenance order details for display.
     */
    @Override
    public void getMaintainOrderInfo(Integer interfaceId, Integer userCarId, Integer total,
                                     String vin, String plateNo, String dataMonth) {
        MVPFactory.createModel(GetMaintainInfoModel.class,
                SpUtil.getToken(), interfaceId, userCarId, total, vin, plateNo, dataMonth)
                .load(new IModel.OnCompleteListener<MainTainOrderInfo>() {
                    @Override
                    public void onSuccess(MainTainOrderInfo mainTainOrderInfo) {
                        if (isRef()) {
                            mViewRef.get().showMaintainOrderInfo(mainTainOrderInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Failure shows only a short toast, and the view is not told.
                        ToastUtil.shortToast(errorMsg);
                    }
                });
    }

    /**
     * Pays a maintenance order with the payment password. A successful response counts as success
     * whatever its string content is.
     */
    @Override
    public void payMaintainOrder(String interfaceId, String userCarId, Integer orderType,
                                 String companyCode, String total, String paymentPassword) {
        MVPFactory.createModel(MaintainCashPayModel.class,
                SpUtil.getToken(), interfaceId, userCarId, orderType, companyCode, total, paymentPassword)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String str) {
                        if (isRef()) {
                            mViewRef.get().cashPaySuccess();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Errors are logged and shown as a long toast, and the view is not told.
                        LogUtil.e(errorMsg);
                        ToastUtil.longToast(errorMsg);
                    }
                });
    }

    @Override
    public void getInfoCheckOrderInfo(String interfaceId, String VIN, String plateNo) {
        MVPFactory.createModel(GetInfoCheckOrderModel.class,
                SpUtil.getToken(), interfaceId, VIN, plateNo)
                .load(new IModel.OnCompleteListener<MainTainOrderInfo>() {
                    @Override
                    public void onSuccess(MainTainOrderInfo mainTainOrderInfo) {
                        if (isRef()) {
                            mViewRef.get().showInfoCheckOrderInfo(mainTainOrderInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        LogUtil.e(errorMsg);
                        ToastUtil.longToast(errorMsg);
                    }
                });
    }

    /**
     * Creates an info-check order and branches on payType the same way loadCashPay branches on
     * orderType. 1 ends in toWxPay, 4 in showCashPay, and other values do nothing. payType must be
     * non-null because of unboxing.
     */
    @Override
    public void generateCheckInfoOrder(String vin, final Integer payType, String companyCode, String total, String paymentPassword) {
        MVPFactory.createModel(GenerateCheckInfoOrderModel.class,
                SpUtil.getToken(), vin, payType, companyCode, total, paymentPassword)
                .load(new IModel.OnCompleteListener<MainTainOrder>() {
                    @Override
                    public void onSuccess(MainTainOrder mainTainOrder) {
                        if (payType == 1) {
                            // The same "package" to "packageX" rename as in loadCashPay, so the
                            // key maps onto WxPayInfo.
                            String content = mainTainOrder.getWxContent();
                            WxPayInfo payInfo = JsonUtils.jsonToObject(!TextUtils.isEmpty(mainTainOrder.getWxContent()) ?
                                    content.replace("package", "packageX") : content, WxPayInfo.class);
                            if (payInfo != null) {
                                if (isRef()) {
                                    mViewRef.get().toWxPay(payInfo);
                                }
                            } else {
                                if (isRef()) {
                                    mViewRef.get().showPayFail("数据加载失败");
                                }
                            }
                        }else if(payType ==4){
                            if (isRef()) {
                                mViewRef.get().showCashPay(mainTainOrder.getServeOrderId());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Order-creation failures reach the view, matching loadCashPay.
                        if (isRef()) {
                            mViewRef.get().showPayFail(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void payInfoCheckOrder(String vin, String userCarId, String cpid, String total, String paymentPassword) {
        MVPFactory.createModel(InfoCheckCashPayModel.class,
                SpUtil.getToken(), vin, userCarId, cpid, total, paymentPassword)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String str) {
                        if (isRef()) {
                            mViewRef.get().cashPaySuccess();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // As in payMaintainOrder, errors are logged and toasted, and the view gets
                        // no failure callback.
                        LogUtil.e(errorMsg);
                        ToastUtil.longToast(errorMsg);
                    }
                });
    }
}
