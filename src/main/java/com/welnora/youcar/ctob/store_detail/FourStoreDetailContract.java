/*
 * Pairs the store detail presenter's single load call with the view's two outcomes: the store info
 * or a failure message.
 */
package com.welnora.youcar.ctob.store_detail;

import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;

public class FourStoreDetailContract{

    interface IFourStoreDetailPresenter {
        //加载店铺信息
        void loadStoreInfo();
    }

    interface IFourStoreDetailView {
        //载入店铺信息
        void showStoreInfo(BuyStoreInfo storeInfo);
        void showFailMsg(String failMsg);
    }

}
