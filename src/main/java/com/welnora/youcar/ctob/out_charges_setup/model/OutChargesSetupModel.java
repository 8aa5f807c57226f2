/*
 * Builds the request that updates the delivery fee. It sends the stored token, or an empty string
 * if none exists, together with the fee held in deliveryFee.
 */
package com.welnora.youcar.ctob.out_charges_setup.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

/**
 * 提交预估包邮
 */

public class OutChargesSetupModel extends ContentModel {
    @Param(1)
    Integer deliveryFee;
    @Override
    protected Observable<Content> getObservable() {
        String token = SpUtil.getToken();
        // A null or empty token is replaced with an empty string before the service call.
        if (TextUtils.isEmpty(token)){
            token = "";
        }
        return mBtoBService.updateDeliveryFee(token,deliveryFee);
    }
}
