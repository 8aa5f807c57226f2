/*
 * Sends a star-rated comment for an exchange by passing the four annotated fields, in declaration
 * order, to doComment on the service inherited from ContentModel, which yields an Observable of
 * Content.
 */
package com.welnora.youcar.btob.evaluate.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CommentModel extends ContentModel {
    @Param(1)
    String exchangeId;
    @Param(2)
    int star;
    @Param(3)
    String content;
    @Param(4)
    String token;
    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.doComment(  exchangeId,  star,  content,  token);
    }
}
