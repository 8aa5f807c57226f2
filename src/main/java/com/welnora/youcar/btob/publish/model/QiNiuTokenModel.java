/*
 * Requests an upload token from the B-to-B service. Each request is signed with the current
 * timestamp and carries the app's version name and the stored login token.
 */
package com.welnora.youcar.btob.publish.model;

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
        String timestamp = String.valueOf(DateUtils.getCurrentLongTime());
        // The signature is the MD5 of the timestamp's MD5 followed by a fixed suffix, so it
        // changes with every timestamp and must be built from the same string that is sent.
        String signature = MD5Util.getMD5(MD5Util.getMD5(timestamp)+"YGC");
        String appVersion = packageName(BaseApp.context);
        String token = SpUtil.getToken();
        return mBtoBService.getQNUpTokenNew(token,signature,timestamp,appVersion);
    }

    // 获取APP版本名称
    public static String packageName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays null when the package lookup fails, so appVersion may be null.
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
