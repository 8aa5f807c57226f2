/*
 * Adds two things to HttpModel for response-parsing models: the API service reference and the
 * business result codes they share. It also supplies a default parseError that turns a Throwable
 * into a user-facing message. Subclasses compare the server's errcode with these constants in
 * parseResp and still supply getObservable.
 */
package com.peldetec.moudlelib.base.model;

import com.google.gson.JsonSyntaxException;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class RespHttpModel<T> extends HttpModel<T> {

    /**
     * Set once in the constructor from the Api singleton, so it is ready before getObservable
     * runs.
     */
    protected ApiService mBtoBService;
    //成功
    public static final int RIGHT_CODE = 0;
    //帐号密码验证没通过,重新登录
    public static final int LOGIN_CODE = 99;

    //资金点余额不足
    public static final int NO_ENOUGH_DEPOSIT = 10;
    //需要绑定微信提现的账号信息
    public static final int NO_BIND_WX_RETURN_ACCOUNT = 15;
    //没有经营电子账户
    public static final int NO_OPEN_ACCOUNT = 20;
    public static final int NO_MAORE_MONEY = 25;
    //交易商城没有绑定第三方
    public static final int NO_BIND_THIRD = 26;
    //需要缴纳入圈费
    public static final int NEED_PAY_CIRCLE_FEE = 30;
    //没店铺
    public static final int NO_STORE = 50;
    //店铺等级不够要去升级
    public static final int NO_STORE_LEVEL_ENOUGH = 55;
    //基础信息没完善
    public static final int NO_STORE_BASE = 60;
    //店铺信息没完善(例如店铺图片为空)
    public static final int NO_STORE_BASE_OFFLINE = 72;
    //店铺信息没完善(主要店铺的主营产品与经营范围为空 无法发布车源/供应/采购)
    public static final int NO_STORE_BASE_PUBLISH_CAR = 51;
    //店铺不是竞价状态
    public static final int NO_STORE_NO_BID = 52;
    //店铺过期
    public static final int STORE_EXPIRE = 53;

    protected RespHttpModel() {
        mBtoBService = Api.getInstance().getApi();
    }

    @Override
    protected void parseError(OnCompleteListener listener, Throwable e) {
        //打印异常日志
        e.printStackTrace();

        // Order matters: ConnectException and SocketTimeoutException are both IOExceptions, so
        // they are tested before the IOException branch, which would otherwise give them its
        // generic message; a read timeout, for example, reaches the timeout branch.
        if (e instanceof HttpException) {
            // Only 404 gets its own message; 500 and every other HTTP status end with the same
            // retry prompt.
            switch (((HttpException) e).code()) {
                case 404:
                    listener.onFail("服务器找不到资源");
                    break;
                case 500:
                    listener.onFail("请稍后重试");
                    break;
                default:
                    listener.onFail("请稍后重试");
                    break;
            }
        } else if (e instanceof ConnectException) {
            listener.onFail("网络断开，请打开网络");
        } else if (e instanceof SocketTimeoutException) {
            listener.onFail("网络连接超时");
        } else if (e instanceof IOException) {
            listener.onFail("网络连接错误");
        } else if (e instanceof JsonSyntaxException) {
            listener.onFail("json资源解析错误");
        } else {
            listener.onFail("请稍后重试");
        }
    }

}
