package com.peldetec.moudlelib.util;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldetec.moudlelib.base.BaseApp;

/**
 * 通过路由路径打开页面(路径见AppRouter)。
 * The app has no route interceptors, so navigation takes the green channel; it starts from the
 * application's context.
 */
public class ARouterUtil {

    public static void goActivity(String path) {
        ARouter.getInstance().build(path).greenChannel().navigation(BaseApp.context);
    }

    public static void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).greenChannel().navigation(BaseApp.context);
    }

    public static void goActivity(String path, Bundle bundle, int flags) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).greenChannel().navigation(BaseApp.context);
    }
}
