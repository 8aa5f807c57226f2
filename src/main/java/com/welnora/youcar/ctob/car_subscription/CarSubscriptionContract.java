/*
 * Declares both sides of the subscription list screen: the presenter's first-page, refresh and
 * next-page requests, each taking a type code, and the view callbacks that receive their results
 * or a failure.
 */
package com.welnora.youcar.ctob.car_subscription;

import com.peldetec.moudlelib.bean.btob.SubscriptionCar;

import java.util.List;

public class CarSubscriptionContract {
    public interface IPresenter{
        void loadList(Integer typeCode);

        void refreshList(Integer typeCode);

        void loadMoreList(Integer typeCode);
    }
    public interface IView{

        void fail();

        void showList(List<SubscriptionCar> carsList);

        void showRefreshList(List<SubscriptionCar> carsList);

        void showMoreList(List<SubscriptionCar> carsList);
    }
}
