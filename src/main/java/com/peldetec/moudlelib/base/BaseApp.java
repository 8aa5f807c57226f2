/*
 * In onCreate, stores the application context in a static field, initializes ARouter, and creates
 * the WeChat API object and registers it with the app id. The static fields stay null until
 * onCreate has run, so any code reading context or wxApi depends on the application having
 * started.
 */
package com.peldetec.moudlelib.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 基础库的Application,保存全局Context并初始化基础库用到的组件
 */
public class BaseApp extends Application {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static Context context;

    /**
     * 微信接口,登录授权、绑定提现账号时发起请求
     */
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        initRouter();
        initWeChat();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 初始化路由
     */
    protected void initRouter() {
        ARouter.init(this);
    }

    /**
     * 注册到微信
     */
    private void initWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }
}
