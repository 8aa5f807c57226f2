/*
 * Request model for removing a member from a circle: getObservable hands the token, circle id and
 * buyCircleUserId fields, ordered by @Param 1 to 3, to mBtoBService.deleteCirclePersons.
 */
package com.welnora.youcar.ctob.circle_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CircleMemberDelModel extends ContentModel {

    @Param(1)
    String token;
    @Param(2)
    Integer circleId;
    @Param(3)
    Integer buyCircleUserId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.deleteCirclePersons(token, circleId, buyCircleUserId);
    }
}
