package com.welnora.youcar.ctob.circle_create.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * Describes the update-circle request, with seven positional fields that include the
 * caller-supplied token at position 5.
 */
public class CircleUpdateModel extends ContentModel {

    @Param(1)
    String circleName;
    @Param(2)
    Integer personNum;
    @Param(3)
    Integer templateId;
    @Param(4)
    Integer circleId;
    @Param(5)
    String token;
    @Param(6)
    String circleBak;
    @Param(7)
    Integer buyCircleLevel;

    @Override
    protected Observable<Content> getObservable() {
        // The service argument order differs from the @Param order: token and circleId come first
        // here. Unlike the create model, an empty token is passed through unchanged.
        return mBtoBService.modifyCircle(token, circleId, circleName, personNum, templateId, circleBak, buyCircleLevel);
    }

}
