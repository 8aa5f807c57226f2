/*
 * Declares the view and presenter interfaces that separate loading a BuyUserCenter from showing it
 * or an error message.
 */
package com.welnora.youcar.ctob.offline_store_index;

import com.peldetec.moudlelib.bean.btob.BuyUserCenter;

public class OfflineStoreIndexContract {

    interface IOfflineStoreIndexView{
       void showMessage(String msg);

        void onShowBuyCenterInfo(BuyUserCenter verifyDto);
    }

    interface IOfflineStoreIndexPresenter{
       void loadBuyUserCenter();
    }

}
