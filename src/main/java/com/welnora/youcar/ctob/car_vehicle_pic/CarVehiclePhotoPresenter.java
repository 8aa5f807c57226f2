/*
 * Fetches a Qiniu upload token through QiNiuTokenModel and passes it to the view's loadToken. A
 * failure is only logged, so the view is never called back and the activity never builds its grid.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

/**
 * 损伤照片操作界面的presenter
 */
public class CarVehiclePhotoPresenter extends BasePresenter<CarVehiclePhotoContract.ICarDamageView> implements CarVehiclePhotoContract.ICarDamagePresenter {
    /***
     * 方法描述：加载七牛token
     */
    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken o) {
                // The view is called only while isRef() holds, so a result that comes back after
                // the view is gone is dropped.
                if (isRef()) {
                    mViewRef.get().loadToken(o);
                }
            }

            @Override
            public void onFail(String failMsg) {
                LogUtil.e("加载出错");
            }
        });
    }
}
