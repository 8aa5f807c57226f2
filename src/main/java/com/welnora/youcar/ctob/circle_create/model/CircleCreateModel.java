/*
 * Describes the create-circle request: seven fields filled by position through @Param, then one
 * service call built from them plus the stored token.
 */
package com.welnora.youcar.ctob.circle_create.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class CircleCreateModel extends ContentModel {

    @Param(1)
    String circleName;
    @Param(2)
    Integer personNum;
    @Param(3)
    Integer templateId;
    @Param(4)
    Integer isFee;
    @Param(5)
    Integer fee;
    @Param(6)
    String circleBak;
    @Param(7)
    Integer buyCircleLevel;

    @Override
    protected Observable<Content> getObservable() {
        String token = SpUtil.getToken();
        // A null or empty stored token is replaced with an empty string, so the service call
        // always receives a non-null token.
        token = TextUtils.isEmpty(token) ? "" : token;
        return mBtoBService.createCircle(token, circleName, personNum, templateId, isFee, fee, circleBak, buyCircleLevel);
    }

}
