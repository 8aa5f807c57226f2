/*
 * Defines the contract for the car-check list screen: the presenter loads entries by parent id and
 * business kind, and the view receives the resulting CarCheck list.
 */
package com.welnora.youcar.ctob.publish_car_chejian_itemms;

import com.peldetec.moudlelib.bean.btob.CarCheck;

import java.util.List;

public class PublishCarChejianDescContract {

    public interface IView{
      void showList(List<CarCheck> carCheckList);
    }

    public interface IPresenter{
      void loadList(int parentId, int businessKind);
    }
}
