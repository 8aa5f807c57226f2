/*
 * Requests an upload token from the service, signing the call with the current time. The timestamp
 * string is hashed, a fixed suffix is appended and the result is hashed again. The stored login
 * token and the app's version name are sent with the signature and timestamp.
 */
package com.peldetec.modulelogin.ui.bind.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class QiNiuTokenModel extends ResultModel<QiNiuToken> {
    @Override
    protected Observable<Result<QiNiuToken>> getObservable() {
        String timeStap = String.valueOf(DateUtils.getCurrentLongTime());
        // Sign is MD5 of (MD5 of the timestamp string plus "YGC"), and the same timeStap string is
        // passed to the request.
        String sign = MD5Util.getMD5(MD5Util.getMD5(timeStap) + "YGC");
        String versionName = packageName(BaseApp.context);
        String token = SpUtil.getToken();
        return mBtoBService.getQNUpTokenNew(token, sign, timeStap, versionName);
    }

    //返回版本号
    public static String packageName(Context context) {
        PackageManager manager = context.getPackageManager();
        // The name stays null when the package lookup throws, so the request can then carry a null
        // version name; flag 0 asks for no extra package details.
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
}
