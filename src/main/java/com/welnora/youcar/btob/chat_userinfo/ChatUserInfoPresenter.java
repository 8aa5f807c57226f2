/*
 * Loads the other chat user's info by building a UserInfoModel through MVPFactory with the user id
 * as its argument. It then passes the asynchronous result to the view: data to showUserInfo and
 * errors to showMessage. Each callback reaches the view only when isRef() holds.
 */
package com.welnora.youcar.btob.chat_userinfo;

import com.welnora.youcar.btob.chat_userinfo.model.UserInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.OppositeUserInfo;
import com.peldetec.moudlelib.factory.MVPFactory;

public class ChatUserInfoPresenter extends BasePresenter<ChatUserInfoContract.IChatUserInfoView>
    implements ChatUserInfoContract.IChatUserInfoPresenter {
  @Override
  public void loadUserInfo(String rongCloudUserId) {
    MVPFactory.createModel(UserInfoModel.class,rongCloudUserId)
        .load(new IModel.OnCompleteListener<OppositeUserInfo>() {
          @Override
          public void onSuccess(OppositeUserInfo oppositeUserInfo) {
            // A null result is dropped, so the view gets neither data nor a message in that case.
            if (oppositeUserInfo != null){
              if (isRef()){
                mViewRef.get().showUserInfo(oppositeUserInfo);
              }
            }
          }

          @Override
          public void onFail(String error) {
            if (isRef()){
              mViewRef.get().showMessage(error);
            }
          }
        });
  }
}
