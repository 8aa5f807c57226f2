/*
 * Declares the two sides of the store information screen. The presenter fetches an upload token,
 * reads the store's base info and sends updates; the view receives each result through loadToken,
 * showStoreInfo or saveSuccess, and error text through showMessage.
 */
package com.welnora.youcar.btob.store_info;

import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.StoreInfo;
import com.peldetec.moudlelib.bean.btob.UpdateStoreBean;

public class StoreInformationContract {
    interface IStoreInformationView {
        void showMessage(String msg);
        void loadToken(QiNiuToken qiNiuToken);
        void showStoreInfo(StoreInfo storeInfo);
        void saveSuccess(String msg);
    }

    interface IStoreInformationPresenter {
        void initQiNiuToken();
        void getStoreBaseInfo();
        void updateStoreInfo(UpdateStoreBean updateStoreBean);
    }

}
