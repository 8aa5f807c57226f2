/*
 * Declares the view and presenter interfaces for creating, updating and deleting a circle and for
 * loading store permissions. The presenter starts each request, and results come back through the
 * view's three callbacks.
 */
package com.welnora.youcar.ctob.circle_create;

import com.peldetec.moudlelib.bean.btob.StorePermission;

public class CircleCreateContract {

    interface ICircleCreateView {
        void showMsg(String s);

        void showDelMsg(String s);

        void showStorePermission(StorePermission storePermission);
    }

    interface ICircleCreatePresenter {
        void createCircle(String title, Integer personNum, Integer templateId, Integer isFee, Integer fee, String circleBak, Integer buyCircleLevel);

        void updateCircle(String title, Integer personNum, Integer templateId, Integer circleId, String circleBak, Integer buyCircleLevel);

        void deleteCircle(Integer circleId);

        void loadStorePermission();
    }

}
