/*
 * Declares the two sides of the car publishing screen. The presenter takes requests to prepare the
 * form, photos and upload token and to save car info. The view receives photo models, three code
 * lists, messages, the token and a city.
 */
package com.welnora.youcar.btob.publish;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;

import java.util.List;

public class PublishContract {

    /**
     * Both interfaces are package-private, so their implementations must sit in this package.
     */
    interface IPublishPresenter {
        void initPublishCar();

        //初始化拍照信息
        void initPhoto();

        //上传车辆信息
        void saveCarInfo(UploadCarInfo model);

        //获取七牛上传 token
        void initQiNiuToken();
    }

    interface IPublishView{
        void loadPhotoModel(List<PhotoBean> photos);
        void loadAppearance(List<Microcode> microcodes);
        void loadWorkingCondition(List<Microcode> microcodes);
        void loadInteriorDecoration(List<Microcode> microcodes);
        void showMessage(String msg);
        void showToastMsg(String msg);
        void showSuccessToastMsg(int mallStatus);
        void loadToken(QiNiuToken qiNiuToken);
        void loadCreaterCity(int cityId,String cityName);
    }
}
