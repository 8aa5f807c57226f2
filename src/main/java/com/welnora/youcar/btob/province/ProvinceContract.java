/*
 * Declares what the province screen and its presenter expose to each other: the view receives
 * initial, refreshed or failed loads, and the presenter starts them.
 */
package com.welnora.youcar.btob.province;

import com.welnora.youcar.bean.ProvinceGroup;

import java.util.List;

public class ProvinceContract {
    interface IProvinceView{
        void refreshProvince(List<ProvinceGroup> provinces);
        void loadProvince(List<ProvinceGroup> provinces);
        void loadFail(String err);
    }

    interface IProvincePresenter{
        void refreshProvince();
        void initProvinceFilter();
    }
}
