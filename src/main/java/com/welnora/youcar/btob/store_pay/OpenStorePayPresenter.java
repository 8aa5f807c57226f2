/*
 * Sends store opening and upgrade orders through models built by MVPFactory and turns the results
 * into view callbacks. Each order call passes the saved token along with the order parameters. On
 * success it either reports a free order as done, or parses the returned WeChat payment JSON into
 * WxPayInfo and hands that to the view. The view then calls loadWxApi to start WeChat payment.
 * getPayResult queries an order by its number, and model errors and failed parses become toasts.
 */
package com.welnora.youcar.btob.store_pay;

import android.text.TextUtils;

import com.welnora.youcar.btob.store_pay.model.UploadStoreExerieModel;
import com.welnora.youcar.btob.store_pay.model.UploadStoreModel;
import com.welnora.youcar.btob.store_pay.model.UploadStorePayResultModel;
import com.welnora.youcar.btob.store_pay.model.UploadStoreRecommondModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StorePayResult;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class OpenStorePayPresenter extends BasePresenter<OpenStorePayContract.IOpenStorePayView> implements OpenStorePayContract.IOpenStorePayPresenter {


  @Override
  public void openOrUpgradeStore(final int type,final int storeLevel,int subType, final int registerPrice, int couponId, Integer rechargePackId) {
    MVPFactory.createModel(UploadStoreModel.class,
            SpUtil.getToken(),
            type,
            storeLevel,
            subType,
            registerPrice,
            couponId,
            rechargePackId)
            .load(new IModel.OnCompleteListener<StorePayResult>() {
              @Override
              public void onSuccess(StorePayResult s) {
                if (registerPrice == 0) {
                  if (isRef()) {
                    mViewRef.get().showPaySuccess(s.getWxContent());
                  }
                } else {
                  // Renames the JSON key so it maps onto WxPayInfo's packageX field: for example
                  // {"package":"abc"} becomes {"packageX":"abc"}. An empty or null string is
                  // passed on unchanged.
                  String replace = !TextUtils.isEmpty(s.getWxContent()) ? s.getWxContent().replace("package", "packageX") : s.getWxContent();
                  WxPayInfo wxPayInfo = JsonUtils.jsonToObject(replace,WxPayInfo.class);
                  // A null parse result ends in a load-failure toast instead of a payment.
                  if (wxPayInfo != null) {
                    if (isRef()) {
                      mViewRef.get().toWxPay(wxPayInfo);
                    }
                  } else {
                    if (isRef()){
                      mViewRef.get().showToastMsg("数据加载失败");
                    }
                  }
                }



              }

              @Override
              public void onFail(String errorMsg) {
                if (isRef()) {
                  mViewRef.get().showToastMsg(errorMsg);
                }
              }
            });
  }


  @Override
  public void openOrUpgradeStoreRecommond(final int type, final int storeLevel, int subType, final int registerPrice, int couponId, Integer rechargePackId, Integer recommendId, Integer employeePrice) {
    MVPFactory.createModel(UploadStoreRecommondModel.class,
            SpUtil.getToken(),
            type,
            storeLevel,
            subType,
            registerPrice,
            couponId,
            rechargePackId,recommendId,employeePrice)
            .load(new IModel.OnCompleteListener<StorePayResult>() {
              @Override
              public void onSuccess(StorePayResult s) {
                if (registerPrice == 0) {
                  if (isRef()) {
                    mViewRef.get().showPaySuccess(s.getWxContent());
                  }
                } else {
                  String replace = !TextUtils.isEmpty(s.getWxContent()) ? s.getWxContent().replace("package", "packageX") : s.getWxContent();
                  WxPayInfo wxPayInfo = JsonUtils.jsonToObject(replace,WxPayInfo.class);
                  if (wxPayInfo != null) {
                    if (isRef()) {
                      mViewRef.get().toWxPay(wxPayInfo);
                    }
                    mViewRef.get().showStoreOrderId(s.getStoreRechargeOrderId());
                  } else {
                    if (isRef()){
                      mViewRef.get().showToastMsg("数据加载失败");
                    }
                  }
                }



              }

              @Override
              public void onFail(String errorMsg) {
                if (isRef()) {
                  mViewRef.get().showToastMsg(errorMsg);
                }
              }
            });
  }

  @Override
  public void loadWxApi(IWXAPI iwxapi, WxPayInfo wxPayInfo) {
    PayReq req = new PayReq();
    req.appId = wxPayInfo.getAppid();
    req.partnerId= wxPayInfo.getPartnerid();
    req.prepayId = wxPayInfo.getPrepayid();
    req.packageValue = wxPayInfo.getPackageX();
    req.nonceStr = wxPayInfo.getNoncestr();
    req.timeStamp = String.valueOf(wxPayInfo.getTimestamp());
    req.sign = wxPayInfo.getSign();
    iwxapi.sendReq(req);
  }

  @Override
  public void openOrUpgradeStoreTiyan(int type,final int storeLevel,int subType, final int registerPrice, int couponId, Integer memberOrderId,Integer rechargeLevel) {
    MVPFactory.createModel(UploadStoreExerieModel.class,
            SpUtil.getToken(),
            type,
            storeLevel,
            subType,
            registerPrice,
            couponId,
            memberOrderId,rechargeLevel)
            .load(new IModel.OnCompleteListener<String>() {
              @Override
              public void onSuccess(String s) {
                LogUtil.e("result:"+s);
                // Same key rename as in openOrUpgradeStore, applied to the whole response body.
                String replace = !TextUtils.isEmpty(s) ? s.replace("package", "packageX") : s;
                WxPayInfo wxPayInfo = JsonUtils.jsonToObject(replace,WxPayInfo.class);
                if (wxPayInfo != null) {
                  if (isRef()) {
                    mViewRef.get().toWxPay(wxPayInfo);
                  }
                } else {
                  if (isRef()){
                    mViewRef.get().showToastMsg("数据加载失败");
                  }
                }
              }

              @Override
              public void onFail(String errorMsg) {
                if (isRef()) {
                  mViewRef.get().showToastMsg(errorMsg);
                }
              }
            });
  }

  @Override
  public void getPayResult(String orderNo) {
    // Looks up an order by its number alone, without the token. Any success, whatever its content,
    // is reported through payResult.
    MVPFactory.createModel(UploadStorePayResultModel.class,
            orderNo)
            .load(new IModel.OnCompleteListener<String>() {
              @Override
              public void onSuccess(String s) {
                mViewRef.get().payResult();
              }

              @Override
              public void onFail(String errorMsg) {
                if (isRef()) {
                  mViewRef.get().payResultError(errorMsg);
                }
              }
            });
  }


}
