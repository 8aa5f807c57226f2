/*
 * Supplies ResultModel with the observable for a person's BusinessCard by passing the token field
 * to mBtoBService.getPersonBusinessCard.
 */
package com.welnora.youcar.btob.detail_chat.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BusinessCard;

import io.reactivex.Observable;

public class UserCardModel extends ResultModel<BusinessCard> {

  @Param(1) String token;

  @Override protected Observable<Result<BusinessCard>> getObservable() {
    return mBtoBService.getPersonBusinessCard(token);
  }
}
