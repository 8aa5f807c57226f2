/*
 * The Param indexes 1 and 2 follow the token-then-content order the presenter passes to
 * MVPFactory.createModel, while getObservable hands them to feedback with content first.
 */
package com.welnora.youcar.ui.opinion;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class OpinionModel extends ContentModel {
    @Param(1)String token;
    @Param(2) String content;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.feedback(content, token);
    }
}
