/*
 * Pairs the presenter calls that load provinces with the view callbacks that receive the flattened
 * rows or a failure message.
 */
package com.welnora.youcar.btob.location;

import com.welnora.youcar.bean.ProvinceGroup;

import java.util.List;

public class CarLocatonContract {
    public interface ICarLocatonPresenter {
        void initProvince();

        void refreshProvince();
    }

    public interface ICarLocaitonView {
        void loadAllProvince(List<ProvinceGroup> groupList);

        void refreshAllProvince(List<ProvinceGroup> groupList);

        void loadFail(String msg);
    }
}
