/*
 * Declares a view that receives a Qiniu token and a presenter that requests one.
 */
package com.welnora.youcar.ctob.publish_car_photochooice;

import com.peldetec.moudlelib.bean.btob.QiNiuToken;

public class PhotoSingleChooseContract {
    interface IView {

        void loadToken(QiNiuToken qiNiuToken);

    }

    interface IPresenter {
        //获取七牛token
        void initQiNiuToken();

    }
}
