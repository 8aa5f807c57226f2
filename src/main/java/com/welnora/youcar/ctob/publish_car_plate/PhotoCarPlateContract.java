/*
 * Declares the screen's view callbacks and the single presenter request behind the plate-city
 * list.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import java.util.List;

public class PhotoCarPlateContract {
    interface IView {
        void showToastMsg(String msg);

        void showPlates(List<String> paltes);
    }

    interface IPresenter {
        void queryPalteList();
    }
}
