/*
 * Loads the standard and luxury configuration lists through two separate models, and sends each
 * result or failure to the attached view. The two loads share only the view reference. Either can
 * be started without the other, and each failure goes to the same fail() callback.
 */
package com.welnora.youcar.ctob.publish_car_config;

import com.welnora.youcar.ctob.publish_car_config.model.PublishCarConfigHaohuaModel;
import com.welnora.youcar.ctob.publish_car_config.model.PublishCarConfigModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.List;

public class PublishCarConfigPresenter extends BasePresenter<PublishCarConfigContract.IView>
      implements PublishCarConfigContract.IPresenter {

  @Override
  public void loadList() {
    // Each call creates a new model, so repeated loads do not share state.
    PublishCarConfigModel model = MVPFactory.createModel(PublishCarConfigModel.class);
    model.load(new IModel.OnCompleteListener<List<CarConfig>>() {
      @Override
      public void onSuccess(List<CarConfig> data) {
        // The view is read through mViewRef only after isRef() passes, for both success and
        // failure.
        if (isRef()) {
          mViewRef.get().showList(data);
        }
      }

      @Override
      public void onFail(String errorMsg) {
        if (isRef()) {
          mViewRef.get().fail();
          LogUtil.e("加载出错");
        }
      }
    });
  }

  @Override
  public void loadHaohuaList() {
    // Same flow as loadList, except that a successful result goes to showHaohuaList; a failure is
    // not distinguished from a standard-list failure.
    PublishCarConfigHaohuaModel model = MVPFactory.createModel(PublishCarConfigHaohuaModel.class);
    model.load(new IModel.OnCompleteListener<List<CarConfig>>() {
      @Override
      public void onSuccess(List<CarConfig> data) {
        if (isRef()) {
          mViewRef.get().showHaohuaList(data);
        }
      }

      @Override
      public void onFail(String errorMsg) {
        if (isRef()) {
          mViewRef.get().fail();
          LogUtil.e("加载出错");
        }
      }
    });
  }

}
