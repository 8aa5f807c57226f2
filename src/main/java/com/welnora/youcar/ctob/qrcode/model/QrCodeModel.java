/*
 * Returns the service call that invites a person into a circle, using the token and circle id
 * injected into its @Param fields in that order.
 */
package com.welnora.youcar.ctob.qrcode.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class QrCodeModel extends ContentModel {
    @Param(1)
    String token;
    @Param(2)
    Integer circleId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.qrCodeInviteCirclePerson(token,circleId);
    }

}
