/*
 * Drives the guarantee payment screen: loads the order for an exchange id, fetches WeChat pay
 * parameters for an order id, and turns them into a PayReq sent through an API handle the view
 * supplies. Both loads build a model through MVPFactory with the saved token and call the view
 * only when isRef() holds. A null order or unparsed pay result is reported to the view as a load
 * failure message.
 */
package com.welnora.youcar.btob.pay;

import android.text.TextUtils;

import com.welnora.youcar.btob.pay.model.GuaranteesOrderModel;
import com.welnora.youcar.btob.pay.model.PayGuaranteesModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.GuaranteesOrder;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.SpUtil;

public class PayGuaranteesPresenter extends BasePresenter<PayGuaranteesContract.IPayGuaranteesView> implements PayGuaranteesContract.IPayGuaranteesPresenter {
    @Override
    public void initOrder(String exchangeId) {
        MVPFactory.createModel(GuaranteesOrderModel.class,exchangeId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<GuaranteesOrder>() {
                    @Override
                    public void onSuccess(GuaranteesOrder result) {
                        if (result != null) {
                            // Each callback checks isRef() again, because the result may arrive
                            // after the screen has changed.
                            if (isRef()) mViewRef.get().showOrder(result);
                        }else {
                            if (isRef()) mViewRef.get().showMessage("数据加载失败");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) mViewRef.get().showMessage(msg);
                    }
                });
    }

    @Override
    public void payWx(String orderId, String payChannel, boolean isAgent) {
        MVPFactory.createModel(PayGuaranteesModel.class,orderId , payChannel , isAgent,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if(!TextUtils.isEmpty(result)){
                            // Every occurrence of "package" becomes "packageX", values included,
                            // so the key maps onto WxPayInfo's packageX field; e.g.
                            // {"package":"p"} becomes {"packageX":"p"}.
                            result = result.replace("package", "packageX");
                        }
                        // An empty or null result skips the rename and goes straight to
                        // jsonToObject; a null return takes the failure branch below.
                        WxPayInfo r = JsonUtils.jsonToObject(result, WxPayInfo.class);
                        if(r!=null){
                            if(isRef())mViewRef.get().toWxPay(r);
                        }else {
                            if (isRef()) mViewRef.get().showMessage("数据加载失败");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if(isRef())mViewRef.get().showMessage(msg);
                    }
                });
    }

    @Override
    public void loadWxApi(IWXAPI api, WxPayInfo wxPayInfo) {
        // Copies the server fields one to one; the timestamp is turned into a String because
        // PayReq.timeStamp is a String.
        PayReq req = new PayReq();
        req.appId = wxPayInfo.getAppid();
        req.partnerId = wxPayInfo.getPartnerid();
        req.prepayId = wxPayInfo.getPrepayid();
        req.packageValue = wxPayInfo.getPackageX();
        req.nonceStr = wxPayInfo.getNoncestr();
        req.timeStamp = String.valueOf(wxPayInfo.getTimestamp());
        req.sign = wxPayInfo.getSign();
        // sendReq's boolean result is not checked here.
        api.sendReq(req);
    }
}
