/*
 * Pairs the single load request the activity makes with the two view callbacks that deliver its
 * result.
 */
package com.welnora.youcar.btob.store_detail;

import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;

public class StoreDetailContract {

  interface IStoreDetailView {
    void showDetail(StoreDetailInfo info);
    void showMessage(String message);
  }

  interface IStoreDetailPresenter {
    void loadStoreDetail(int storeId);
  }

}
