/*
 * Defines the contract for the car configuration screen: the presenter loads the standard and
 * luxury lists separately, and the view gets each list or a single failure callback.
 */
package com.welnora.youcar.ctob.publish_car_config;

import com.peldetec.moudlelib.bean.btob.CarConfig;

import java.util.List;

public class PublishCarConfigContract {

    public interface IView{
      void showList(List<CarConfig> carConfigs);
      void showHaohuaList(List<CarConfig> carConfigs2);
      void fail();
    }

    public interface IPresenter{
      void loadList();
      void loadHaohuaList();
    }
}
