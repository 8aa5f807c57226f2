/*
 * Supplies the request for one user's info. getObservable asks mBtoBService for the user named by
 * rongCloudUserId, and ResultModel drives that observable.
 */
package com.welnora.youcar.btob.chat_userinfo.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.OppositeUserInfo;

import io.reactivex.Observable;

public class UserInfoModel extends ResultModel<OppositeUserInfo> {

  @Param(1)
  String rongCloudUserId;

  @Override protected Observable<Result<OppositeUserInfo>> getObservable() {
    return mBtoBService.getOppositeUserInfo(rongCloudUserId);
  }
}
