package com.welnora.youcar.ctob.circle_create.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * Describes the delete-circle request, which takes the circle id and token by position and passes
 * them to deleteCircle with the token first.
 */
public class CircleDelModel extends ContentModel {

    @Param(1)
    Integer circleId;

    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.deleteCircle(token, circleId);
    }

}
