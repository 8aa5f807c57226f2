/*
 * Requests an upload token for the QiNiu storage service, signing each request with the current
 * time. getObservable builds the signature, reads the saved user token and the app's version name,
 * and passes all four values to the B-to-B service.
 */
package com.welnora.youcar.ctob.publish_car.model;

import android.content.Context;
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
        String currentTimestamp = String.valueOf( DateUtils.getCurrentLongTime() );
        // 这就是一个自己定义的一个共同Key(YGC)
        String signKey = "YGC";
        // The signature hashes the timestamp, appends the key and hashes again, and the same
        // timestamp string is sent alongside it.
        String md5Sign = MD5Util.getMD5( MD5Util.getMD5( currentTimestamp ) + signKey );
        // Despite its name, packageName returns the version name, so the version name is what the
        // request carries here.
        String packageName = packageName( BaseApp.context );

        String token = SpUtil.getToken();
        return mBtoBService.getQNUpTokenNew(token, md5Sign,currentTimestamp,packageName);
    }
    /**
     * 获取应用版本名，获取失败时返回 null
     */
    public static String packageName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(),  0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = null;
        }
        return versionName;
    }
}
