/*
 * Declares the view and presenter interfaces for loading unread order counts by identity.
 */
package com.welnora.youcar.btob.car_buy;

import com.peldetec.moudlelib.bean.btob.UnReadNumBean;

public class OrderInProgressContract {
    interface IOrderInProgressView{
        void showReadNum(UnReadNumBean bean);
    }

    interface IOrderInProgressPresenter{
        void loadUnReadNum(String identity);
    }
}
