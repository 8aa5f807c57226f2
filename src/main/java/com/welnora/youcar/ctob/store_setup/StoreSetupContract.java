/*
 * Pairs the presenter's single load call with the two view callbacks it reports to: success with
 * data, or failure.
 */
package com.welnora.youcar.ctob.store_setup;

import com.peldetec.moudlelib.bean.btob.BuyUserSetup;

public class StoreSetupContract {
    interface IStoreSetupPresenter {
        void loadUserSetInfo();
    }

    interface IStoreSetupView {
        //显示基本设置信息
        void showUserInfo(BuyUserSetup buyUserSetup);

        //加载错误
        void fail();
    }
}
