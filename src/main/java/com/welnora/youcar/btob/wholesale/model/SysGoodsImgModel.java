/*
 * Supplies the request for the system goods images, which the presenter passes unchanged to the
 * view's showSysGoodsImg.
 */
package com.welnora.youcar.btob.wholesale.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;

import io.reactivex.Observable;

import java.util.List;

public class SysGoodsImgModel extends ResultModel<List<SysGoodsImgBean>> {
    @Override
    protected Observable<Result<List<SysGoodsImgBean>>> getObservable() {
        return mBtoBService.getSysGoodsImg();
    }

}
