/*
 * Pairs the presenter's token request with the view callback that CarVehiclePhotoActivity uses to
 * start building its photo grid.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import com.peldetec.moudlelib.bean.btob.QiNiuToken;

public class CarVehiclePhotoContract {
    interface ICarDamageView {
        void loadToken(QiNiuToken qiNiuToken);
    }

    interface ICarDamagePresenter {
        void initQiNiuToken();
    }

}
