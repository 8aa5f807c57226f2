/*
 * Declares the contract for the car damage-point screen: the presenter fetches an upload token and
 * a template list, and the view receives each result.
 */
package com.welnora.youcar.ctob.publish_car_point;

import com.peldetec.moudlelib.bean.btob.CarModulePoint;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;

import java.util.List;

public class PublishCarPointContract {

    public interface IPresenter {
        void initQiNiuToken();
        void loadList(int chejianModuleType);
    }


    public interface IView {
        void loadToken(QiNiuToken qiNiuToken);
        void showList(List<CarModulePoint> list);
    }
}
