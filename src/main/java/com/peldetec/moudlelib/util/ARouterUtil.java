package com.peldetec.moudlelib.util;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 通过路由路径打开页面(路径见AppRouter)
 */
public class ARouterUtil {

    public static void goActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void goActivity(String path, Bundle bundle, int flags) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation();
    }
}
