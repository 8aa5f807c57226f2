/*
 * Presenter for the vehicle data lookup screen. Each call builds a model through MVPFactory with
 * the stored token, loads it, and forwards the result to the attached view. checkVin passes either
 * the lookup result or the failure message to the view. getInfoCheckCarTypes hands the car type
 * list to the view, and on failure only logs. Every view call is guarded by isRef(), so a callback
 * that arrives after the view reference is gone is dropped.
 */
package com.welnora.youcar.btob.data_find;

import com.welnora.youcar.btob.data_find.model.CarTypeModel;
import com.welnora.youcar.btob.data_find.model.DataFindCheckVinModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarType;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class DataFindPresenter extends BasePresenter<DataFindContract.IDataFindView> implements DataFindContract.IDataFindPresenter {
    @Override
    public void checkVin(Integer brandType, Integer carType, String frame, String engine, String plate) {
        // The arguments after the class follow DataFindCheckVinModel's @Param order: token, brand,
        // factory, VIN, engine number, plate.
        DataFindCheckVinModel model = MVPFactory.createModel(DataFindCheckVinModel.class, SpUtil.getToken(), brandType, carType, frame, engine, plate);
        model.load(new IModel.OnCompleteListener<MainTainOrderInfo>() {
            @Override
            public void onSuccess(MainTainOrderInfo mainTainOrderInfo) {
                if (isRef()) {
                    mViewRef.get().showCheckVin(mainTainOrderInfo);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("获取信息失败");
                if (isRef()) {
                    mViewRef.get().showCheckVinFail(msg);
                }
            }
        });

    }

    @Override
    public void getInfoCheckCarTypes() {
        CarTypeModel model = MVPFactory.createModel(CarTypeModel.class, SpUtil.getToken());
        model.load(new IModel.OnCompleteListener<List<CarType>>() {
            @Override
            public void onSuccess(List<CarType> carTypes) {
                if (isRef()) {
                    mViewRef.get().showCarTypes(carTypes);
                }
            }

            @Override
            public void onFail(String msg) {
                // The view gets no failure callback here, so a failed list load leaves the car
                // type display untouched.
                LogUtil.e("车辆类型失败");
            }
        });
    }
}
