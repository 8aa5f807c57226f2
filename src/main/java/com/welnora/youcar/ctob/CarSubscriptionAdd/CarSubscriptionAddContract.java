/*
 * Declares the two sides of saving a car subscription: the presenter saves the data and the view
 * shows the resulting message.
 */
package com.welnora.youcar.ctob.CarSubscriptionAdd;

import com.peldetec.moudlelib.bean.btob.SaveCarSubscription;

public class CarSubscriptionAddContract {

    interface IView{
        void showMessage(String msg);
    }

    interface IPresenter {
        void saveCarSubscription(SaveCarSubscription carInfo);
    }
}
