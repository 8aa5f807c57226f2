/*
 * Loads store detail through a StoreDetailModel created for the given id and passes the result to
 * the attached view, the info to showDetail and the error text to showMessage. Each call creates a
 * new model.
 */
package com.welnora.youcar.btob.store_detail;

import com.welnora.youcar.btob.store_detail.model.StoreDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;
import com.peldetec.moudlelib.factory.MVPFactory;

public class StoreDetailPresenter extends BasePresenter<StoreDetailContract.IStoreDetailView>
    implements StoreDetailContract.IStoreDetailPresenter{
  @Override public void loadStoreDetail(int storeId) {
    StoreDetailModel model = MVPFactory.createModel(StoreDetailModel.class, storeId);
    model.load(new IModel.OnCompleteListener<StoreDetailInfo>() {
      @Override public void onSuccess(StoreDetailInfo info) {
        // Results are forwarded only when isRef() returns true; otherwise they are dropped.
        if (isRef()) {
          mViewRef.get().showDetail(info);
        }
      }

      @Override public void onFail(String error) {
        if (isRef()) {
          mViewRef.get().showMessage(error);
        }
      }
    });
  }
}
