/*
 * Builds the request that deletes one of the user's own asks: getObservable hands the
 * @Param-marked askId and token to mBtoBService.deleteMySelfAskInfo and returns the resulting
 * Content stream.
 */
package com.welnora.youcar.btob.buy_item.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class AskDeleteModel extends ContentModel {

    @Param(1)
    int askId;

    @Param(2)
    String token;

    public AskDeleteModel() {
    }

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.deleteMySelfAskInfo(askId, token);
    }
}
