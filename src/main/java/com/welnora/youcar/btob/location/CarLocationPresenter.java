/*
 * Loads the province list through CarLocationModel and turns it into flat rows for the view.
 * initProvince and refreshProvince run the same load and differ only in whether success goes to
 * loadAllProvince or refreshAllProvince, and both report failure through loadFail. Each callback
 * checks isRef first, so nothing reaches a view that is no longer attached.
 */
package com.welnora.youcar.btob.location;

import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.location.model.CarLocationModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Province;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CarLocationPresenter extends BasePresenter<CarLocatonContract.ICarLocaitonView> implements CarLocatonContract.ICarLocatonPresenter {
    @Override
    public void initProvince() {
        MVPFactory.createModel(CarLocationModel.class).load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> result) {
                if (isRef()) {
                    mViewRef.get().loadAllProvince(formatData(result));
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    // The model's msg is ignored, and the view always receives this fixed text.
                    mViewRef.get().loadFail("获取省份失败");
                    LogUtil.e("获取省份失败");
                }
            }
        });
    }

    @Override
    public void refreshProvince() {
        MVPFactory.createModel(CarLocationModel.class).load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> result) {
                if (isRef()) {
                    mViewRef.get().refreshAllProvince(formatData(result));
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().loadFail("获取省份失败");
                    LogUtil.e("获取省份失败");
                }
            }
        });
    }

    /**
     * Flattens the letter groups into one list: a type 1 header row holding the letter, then a
     * type 2 row per province carrying its id, its name and the group letter. Example: a group
     * with two provinces yields three rows, with the header first. A null list throws
     * NullPointerException.
     */
    private List<ProvinceGroup> formatData(List<Province> list) {
        List<ProvinceGroup> mData = new ArrayList<>();
        for (Province item : list) {
            mData.add(new ProvinceGroup(1, item.getFirstLetter(), null, null, null));
            for (Province.ProvincesBean bean : item.getProvinces()) {
                mData.add(new ProvinceGroup(2, null, bean.getProvinceId(), bean.getProvinceName(),item.getFirstLetter()));
            }
        }
        return mData;
    }
}
