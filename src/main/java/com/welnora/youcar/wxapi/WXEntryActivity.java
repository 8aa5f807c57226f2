/*
 * Receives WeChat callbacks through the shared API handle in BaseApp. A login-authorisation reply
 * becomes a WXBaseRespEntity posted on the default EventBus, and the page finishes after each
 * request or reply it is handed.
 */
package com.welnora.youcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.bean.event.WXBaseRespEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录授权、分享完成后微信回调的页面:授权结果(授权码和发起时的state)通过EventBus发给发起授权的页面,然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest call when the activity is reused
        // rather than recreated.
        setIntent(intent);
        BaseApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /**
     * 授权成功时带上授权码和state;拒绝或取消时两者都为空,收到的页面据此提示授权失败
     */
    @Override
    public void onResp(BaseResp resp) {
        // Replies of any other type post nothing and only close the page.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // Every non-OK error code maps to the same null pair.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WXBaseRespEntity(authResp.code, authResp.state));
            } else {
                EventBus.getDefault().post(new WXBaseRespEntity(null, null));
            }
        }
        finish();
    }
}
