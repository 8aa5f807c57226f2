/*
 * Parses a Result wrapper and routes each server errcode. Success passes the content to onSuccess.
 * Login expiry clears stored credentials and opens login. Most store and account codes open the
 * "/comment/result" page with the code in a "flag" extra, and the rest report through onFail.
 * Unlike ContentModel, NO_STORE_BASE goes to the result page rather than store completion.
 */
package com.peldetec.moudlelib.base.model.yzl;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.RespHttpModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * Result<T> 返回对象解析Model[不带公共参数]
 *
 * @param <T>
 */

public abstract class ResultModel<T> extends RespHttpModel<Result<T>> {

    private static final String TAG = "ResultModel";

    @Override
    protected void parseResp(IModel.OnCompleteListener listener, Result<T> resp) {
        int code = resp.getErrcode();
        String msg = resp.getMessage();
        if (code == RIGHT_CODE) {
            // No null check, unlike MapResultModel, so onSuccess can receive null content.
            listener.onSuccess(resp.getContent());
        } else if (code == LOGIN_CODE) {
            // Credentials are removed first; on this and every branch that navigates, the listener
            // gets no callback.
            SpUtil.spUtils.remove("LOGIN_INFO");
            SpUtil.spUtils.remove("TOKEN");
            ARouterUtil.goActivity("/login/newLogin");
        } else if (code == NO_STORE) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_STORE_BASE) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE_BASE);
            ARouterUtil.goActivity("/comment/result",bundle);

        } else if (code == NO_STORE_BASE_PUBLISH_CAR) {
            // The code itself becomes the failure text, "51", letting callers recognize it.
            listener.onFail(String.valueOf(code));
        } else if (code == NO_OPEN_ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_OPEN_ACCOUNT);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_MAORE_MONEY) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_MAORE_MONEY);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_STORE_LEVEL_ENOUGH) {

            // For codes 55 and 30 the whole response is serialized to JSON with fastjson and
            // passed as the failure text, so callers can read the code and content back out of the
            // string.
            listener.onFail(JSON.toJSONString(resp));
        } else if(code==NEED_PAY_CIRCLE_FEE){

            listener.onFail(JSON.toJSONString(resp));
        } else if (code == NO_STORE_NO_BID) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE_NO_BID);
            ARouterUtil.goActivity("/comment/result",bundle);
        }  else if (code == NO_BIND_THIRD) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_BIND_THIRD);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_STORE_BASE_OFFLINE) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_STORE_BASE_OFFLINE);
            ARouterUtil.goActivity("/comment/result",bundle);
        } else if (code == NO_ENOUGH_DEPOSIT) {
            //保证金不足
            BidSaveResult bidSaveResult= (BidSaveResult) resp.getContent();
            if(bidSaveResult!=null){
                Bundle bundle = new Bundle();
                bundle.putInt("flag", NO_ENOUGH_DEPOSIT);
                bundle.putInt("buyStoreId",bidSaveResult.getBuyStoreId());

                ARouterUtil.goActivity("/comment/result",bundle);
            }else{
                listener.onFail(msg);
            }
        }  else if(code==NO_BIND_WX_RETURN_ACCOUNT){

            Bundle bundle = new Bundle();
            bundle.putInt("flag", NO_BIND_WX_RETURN_ACCOUNT);
            ARouterUtil.goActivity("/comment/result",bundle);

        }else {
            listener.onFail(msg);
        }
    }


}
