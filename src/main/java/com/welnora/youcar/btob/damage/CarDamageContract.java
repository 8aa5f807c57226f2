/*
 * Pairs the presenter call that requests an upload token with the view callback that receives it.
 */
package com.welnora.youcar.btob.damage;

import com.peldetec.moudlelib.bean.btob.QiNiuToken;

public class CarDamageContract {
    interface ICarDamagePresenter{
        void initQiNiuToken();
    }
    interface ICarDamageView {
        void loadToken(QiNiuToken token);
    }
}
