/*
 * Creates a CarCheckModel for a parent id and business kind, loads it, and hands the resulting
 * CarCheck list to the attached view. Each call to loadList builds a new model.
 */
package com.welnora.youcar.ctob.publish_car_chejian_itemms;

import com.welnora.youcar.ctob.publish_car_chejian_itemms.model.CarCheckModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarCheck;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.List;

public class PublishCarChejianDescPresenter extends BasePresenter<PublishCarChejianDescContract.IView>
      implements PublishCarChejianDescContract.IPresenter {

  @Override
  public void loadList(int parentId, int businessKind) {
    // The arguments are passed in the same order as the Param(1) and Param(2) indexes on
    // CarCheckModel's parentId and kind fields.
    CarCheckModel carCheckModel = MVPFactory.createModel(CarCheckModel.class, parentId, businessKind);
    carCheckModel.load(new IModel.OnCompleteListener<List<CarCheck>>() {
      @Override
      public void onSuccess(List<CarCheck> carCheckList) {
        // The view is held behind mViewRef and read with get(), so the list is delivered only
        // after isRef() passes.
        if (isRef()) {
          mViewRef.get().showList(carCheckList);
        }
      }

      @Override
      public void onFail(String errorMsg) {

      }
    });
  }

}
