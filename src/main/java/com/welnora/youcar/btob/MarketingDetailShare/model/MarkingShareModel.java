/*
 * Requests a store's templates and info as a MarketingShare result, passing the fields marked
 * @Param(1) and @Param(2) to the inherited BtoB service.
 */
package com.welnora.youcar.btob.MarketingDetailShare.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingShare;

import io.reactivex.Observable;

/**
 * 获取商家信息与模版
 */

public class MarkingShareModel extends ResultModel<MarketingShare> {

	@Param(1)
	int templateId;

	@Param(2)
	String token;


	@Override
	protected Observable<Result<MarketingShare>> getObservable() {
		// templateId is an int field, so it is 0 if nothing ever sets it.
		return mBtoBService.getStoreTemplatesAndInfo(templateId, token);
	}
}
