package com.welnora.youcar.btob.msg;

import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.RongCloudUserBean;
import com.peldetec.moudlelib.bean.btob.UserPushInfo;

public class MsgContract {

    interface IMsgView {


        void loadRongCloudToken(String token);

        void showRongCloudUserInfo(String rongCloudUserId, RongCloudUserBean bean);

        void showUserPushMsgNum(UserPushInfo info);

        void showUserHomePageDate(HomePageDateInfo homePageDateInfo);


    }

    interface IMsgPresenter {

        void initRongCloudToken();

        void loadRongCloudUserInfo(String rongCloudUserId);

        void getUserPushMsgNum();

        void loadUserHomePageDate();

    }

}
