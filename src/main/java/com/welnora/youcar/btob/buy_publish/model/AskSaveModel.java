/*
 * Sends the map and token held in the @Param(1) and @Param(2) fields to mBtoBService.saveAskInfo.
 * PeerBuyPublishPresenter passes them to createModel in that same order.
 */
package com.welnora.youcar.btob.buy_publish.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

import java.util.Map;

public class AskSaveModel extends ContentModel {

    @Param(1)
    Map<String, String> map;
    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.saveAskInfo(map, token);
    }
}
