/*
 * Gives the base ResultModel an Observable that fetches the Prefecture list; the call takes no
 * arguments, so every load makes the same request.
 */
package com.welnora.youcar.btob.home.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Prefecture;

import io.reactivex.Observable;

import java.util.List;

public class PrefectureModel extends ResultModel<List<Prefecture>> {
    @Override
    protected Observable<Result<List<Prefecture>>> getObservable() {
        return mBtoBService.getPrefecture();
    }
}
