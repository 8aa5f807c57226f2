/*
 * Declares two package-private interfaces. One receives results: a car-type list, order info from
 * a vin check, or a failure message. The other fetches car types and runs a vin check.
 */
package com.welnora.youcar.btob.data_find;

import com.peldetec.moudlelib.bean.btob.CarType;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;

import java.util.List;

public class DataFindContract {
    interface IDataFindView{
        void showCarTypes(List<CarType> carTypes);
        void showCheckVin(MainTainOrderInfo orderInfo);
        void showCheckVinFail(String msg);
    }
    interface IDataFindPresenter{
        void getInfoCheckCarTypes();
        /**
         * The ids are boxed Integer, so callers can pass null.
         */
        void checkVin(Integer infoCheckId, Integer carTypeId, String carNo, String vin, String engineNo);
    }
}
