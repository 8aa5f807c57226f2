package com.welnora.youcar.btob.me.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CompanyPhone;

import io.reactivex.Observable;

public class GetCompanyPhoneModel extends ResultModel<CompanyPhone> {
    @Override
    protected Observable<Result<CompanyPhone>> getObservable() {
        return mBtoBService.getCompanyPhone();
    }
}
