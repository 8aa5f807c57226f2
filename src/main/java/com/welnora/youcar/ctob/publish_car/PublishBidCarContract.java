/*
 * Declares what the bid-car publishing screen and its presenter exchange. The presenter loads
 * photo slots, an upload token and store details, and it saves the car. The view receives each
 * result through its own callback.
 */
package com.welnora.youcar.ctob.publish_car;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;

import java.util.List;

public class PublishBidCarContract {
    interface IPublishBidCarView {
        void showToastMsg(String msg);

        /**
         * May receive null when the save returns no result; otherwise it receives the share URL of
         * the saved item.
         */
        void showSuccessToastMsg(String msg);

        void loadPhotoModel(List<PhotoBean> result);

        void loadToken(QiNiuToken token);

        void loadCreaterCity(int cityId, String cityName);

        void userIsCircle(Integer i);

        void showStoreLevel(Integer i);

        void showIndexDesImg(String s);

        void loadInteriorDecoration(List<Microcode> result);

        void loadAppearance(List<Microcode> result);

        void loadWorkingCondition(List<Microcode> result);

        void showMessage(String s);
    }

    interface IPublishBidCarPresenter {
        void initPhoto();

        /**
         * Fetches store metadata that feeds loadCreaterCity, userIsCircle, showStoreLevel and
         * showIndexDesImg.
         */
        void initPublishCar();

        void initQiNiuToken();

        //保存车辆
        void saveCarInfo(UploadBidCarInfo info);
    }
}
