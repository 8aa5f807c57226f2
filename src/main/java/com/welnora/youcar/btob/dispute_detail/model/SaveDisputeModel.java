/*
 * Builds the save-dispute request: the exchange id, field map and token in the fields marked 1 to
 * 3 go to mBtoBService.saveDispute, whose Observable yields a Content.
 */
package com.welnora.youcar.btob.dispute_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @explain 保存争议
 */
public class SaveDisputeModel extends ContentModel {
    @Param(1)
    String exchangeId;
    @Param(2)
    Map<String, String> map;
    @Param(3)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.saveDispute(exchangeId, map, token);
    }
}
