/*
 * Receives WeChat pay replies through the shared API handle in BaseApp and reports each one twice.
 * It posts a PayResponseEvent on the default EventBus carrying the pay type, a success flag and a
 * message, and it also calls a single static listener when one is set. Every reply closes the
 * page; requests are ignored.
 */
package com.welnora.youcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peldetec.moudlelib.base.BaseApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welnora.youcar.bean.PayResponseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付完成后微信回调的页面:把支付结果通过EventBus发给正在等待的支付页,然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 支付方式:微信
     */
    public static final int PAY_TYPE_WX = 1;

    /**
     * Because it is static, it outlives any one activity instance and holds the listener last set
     * until the unset call clears it.
     */
    private static OnWxPaySuccessListener mOnWxPaySuccessListener;

    /**
     * 支付结果还要直接告诉这个监听者(它在页面关闭时应取消)
     */
    public static void setOnWxPaySuccesImplListener(OnWxPaySuccessListener listener) {
        mOnWxPaySuccessListener = listener;
    }

    public static void setUnOnWxPaySuccesImplListener() {
        mOnWxPaySuccessListener = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay-type replies are reported; other reply types just close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String result;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                result = "支付成功";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                result = "支付已取消";
            } else {
                result = "支付失败";
            }
            // Only ERR_OK counts as success; a cancel and any other error both give false and
            // differ only in the message text.
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            EventBus.getDefault().post(new PayResponseEvent(PAY_TYPE_WX, success, result));
            if (mOnWxPaySuccessListener != null) {
                mOnWxPaySuccessListener.onWxPaySuccess(success);
            }
        }
        finish();
    }

    public interface OnWxPaySuccessListener {
        void onWxPaySuccess(boolean isSuccess);
    }
}
