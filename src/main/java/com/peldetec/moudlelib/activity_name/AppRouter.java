/*
 * Holds the route path strings for the app's activities as public constants, grouped by a leading
 * path segment such as login, app, ctob, cash, deposit, store or carbuy. Every path has two
 * segments except the WeChat account return route, which nests under the bind-third path.
 */
package com.peldetec.moudlelib.activity_name;

/**
 * App Activity Path
 */
public class AppRouter {

    public static final String ACTIVITY_LOGIN = "/login/newLogin";
    public static final String ACTIVITY_INDEX = "/app/homeTab";
    public static final String ACTIVITY_BIND_THIRD = "/ctob/bindThird";
    public static final String ACTIVITY_BIND_THIRD_WX_RETURN_ACCOUNT = "/ctob/bindThird/wxaccount";
    public static final String ACTIVITY_COMMENT_RESULT = "/comment/result";
    public static final String ACTIVITY_CASHPAY = "/cash/pay";
    public static final String ACTIVITY_SET_PAY_PDW = "/cash/setPayPwd";
    //办保押金
    public static final String ACTIVITY_DEPOSIT = "/deposit/pay";

    public static final String ACTIVITY_OPENSTORE = "/store/openStore";//开店第一步

    public static final String ACTIVITY_COMPLETESTORE = "/store/completeStore";//完善信息页

    public static final String ACTIVITY_OPENSTORE_MERGE = "/store/openStoreMerge";//合并

    public static final String ACTIVITY_OPENSTORE_RE = "/store/reOpenStore";

    public static final String ACTIVITY_ORDERLIST = "/carbuy/mybuycarlist";//我买到的车订单列表
}
