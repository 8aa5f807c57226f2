/*
 * Builds the version-check request by calling getFirstBannerAndVersion with the fixed argument 1,
 * with the response typed as AppVersion.
 */
package com.welnora.youcar.btob.home_tab;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.AppVersion;

import io.reactivex.Observable;

/**
 *查询版本更新
 */
public class CheckVersionModel extends ResultModel<AppVersion> {

    @Override
    protected Observable<Result<AppVersion>> getObservable() {

        return mBtoBService.getFirstBannerAndVersion(1);
    }
}
