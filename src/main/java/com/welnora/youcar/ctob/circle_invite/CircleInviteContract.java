/*
 * Declares the view and presenter interfaces for the circle invite screen: the presenter loads
 * circles, and the view receives them as a full list, a refresh or more items, or is told the load
 * failed.
 */
package com.welnora.youcar.ctob.circle_invite;

import com.peldetec.moudlelib.bean.btob.CarCircle;

import java.util.List;

public class CircleInviteContract {

    public interface ICircleInviteView {
        void showRefreshList(List<CarCircle> list);

        void showMoreList(List<CarCircle> list);

        void showList(List<CarCircle> list);
        void showFail();
    }

    public interface ICircleInvitePresenter {
        void loadRefreshList();

        void loadMoreList();

        void loadList();
    }
}
