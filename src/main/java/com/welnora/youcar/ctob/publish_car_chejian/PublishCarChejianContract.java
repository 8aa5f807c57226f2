/*
 * Pairs a view that receives a QiNiuToken with a presenter that fetches one.
 */
package com.welnora.youcar.ctob.publish_car_chejian;

import com.peldetec.moudlelib.bean.btob.QiNiuToken;

public class PublishCarChejianContract {

    public interface IView {
        void loadToken(QiNiuToken token);
    }

    public interface IPresenter {
        void initQiNiuToken();
    }
}
