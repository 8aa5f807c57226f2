package com.welnora.youcar.btob.msg;

import com.welnora.youcar.btob.home.model.HomePageDateModel;
import com.welnora.youcar.btob.msg.model.PushMsgModel;
import com.welnora.youcar.btob.msg.model.RongCloudTokenModel;
import com.welnora.youcar.btob.msg.model.RongCloudUserModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.RongCloudUserBean;
import com.peldetec.moudlelib.bean.btob.UserPushInfo;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MsgPresenter extends BasePresenter<MsgContract.IMsgView> implements MsgContract.IMsgPresenter {


    @Override
    public void initRongCloudToken() {
        MVPFactory.createModel(RongCloudTokenModel.class, SpUtil.getToken()).load(new IModel.OnCompleteListener<UserRongCloudVo>() {
            @Override
            public void onSuccess(UserRongCloudVo userCenter) {

                SpUtil.spUtils.put("rongToken", userCenter.getRongCloudToken());
                SpUtil.spUtils.put("rongUserId", userCenter.getRongCloudUserId());
                SpUtil.spUtils.put("headUrl", userCenter.getUserHeadUrl());
                SpUtil.spUtils.put("nickName", userCenter.getUserNickName());
                if (isRef()) {
                    mViewRef.get().loadRongCloudToken(userCenter.getRongCloudToken());
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.d(msg);

            }
        });
    }

    @Override
    public void loadRongCloudUserInfo(String rongCloudUserId) {
        MVPFactory.createModel(RongCloudUserModel.class, rongCloudUserId).load(new IModel.OnCompleteListener<RongCloudUserBean>() {
            @Override
            public void onSuccess(RongCloudUserBean userCenter) {
                if (isRef()) {
                    mViewRef.get().showRongCloudUserInfo(rongCloudUserId, userCenter);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.d(msg);
            }
        });
    }

    @Override
    public void getUserPushMsgNum() {
        MVPFactory.createModel(PushMsgModel.class, SpUtil.getToken()).load(new IModel.OnCompleteListener<UserPushInfo>() {
            @Override
            public void onSuccess(UserPushInfo data) {
                if (isRef()) {
                    mViewRef.get().showUserPushMsgNum(data);

                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.d(msg);
            }
        });
    }

    @Override
    public void loadUserHomePageDate() {
        MVPFactory.createModel(HomePageDateModel.class).load(new IModel.OnCompleteListener<HomePageDateInfo>() {
            @Override
            public void onSuccess(HomePageDateInfo data) {
                if (isRef()) {
                    mViewRef.get().showUserHomePageDate(data);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");

            }
        });
    }


}
