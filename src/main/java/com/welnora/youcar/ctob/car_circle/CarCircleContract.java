/*
 * Declares both sides of the car circle screen. The view receives lists, failures and the bid
 * count, and the presenter offers the matching load calls.
 */
package com.welnora.youcar.ctob.car_circle;

import com.peldetec.moudlelib.bean.btob.CarCircle;

import java.util.List;

public class CarCircleContract {
    public interface ICarCircleView{
        void showList(List<CarCircle>data);

        void showFail();

        void showRefreshList(List<CarCircle>data);

        void showMoreList(List<CarCircle>data);

        void showBidNum(Integer number);
    }

    public interface ICarCirclePresenter{
        void loadList();

        void loadRefreshList();

        void loadMoreList();

        void loadBidNum();
    }
}
