/*
 * Loads the province list through CarLocationModel and turns it into the flat row list the
 * activity displays. initProvinceFilter and refreshProvince differ only in the view callback they
 * end in: loadProvince builds a new adapter, while refreshProvince refills the existing list. Each
 * callback first checks isRef so nothing is delivered to a view that is gone, and failures report
 * a fixed message through loadFail.
 */
package com.welnora.youcar.btob.province;

import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.location.model.CarLocationModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Province;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSubscriptionProvincePresenter extends BasePresenter<ProvinceContract.IProvinceView> implements ProvinceContract.IProvincePresenter {

    @Override
    public void initProvinceFilter() {
        CarLocationModel provinceFilterModel = MVPFactory.createModel(CarLocationModel.class);
        provinceFilterModel.load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> result) {
                if (isRef())
                    mViewRef.get().loadProvince(formatData(result));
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

    @Override
    public void refreshProvince() {
        CarLocationModel provinceFilterModel = MVPFactory.createModel(CarLocationModel.class);
        provinceFilterModel.load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> result) {
                if (isRef())
                    mViewRef.get().refreshProvince(formatData(result));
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
     * Builds header rows (type 1) and province rows (type 2). A leading "#" header and the
     * nationwide row without an id come first, then each group's letter header followed by its
     * provinces, each tagged with that letter and an id converted with Integer.valueOf. For one
     * group with letter A holding a province with id 34, the result is four rows: the "#" header,
     * 全国, the A header, and that province. An empty input still yields the first two rows.
     */
    private List<ProvinceGroup> formatData(List<Province> provinceFilterResults) {
        List<ProvinceGroup> result = new ArrayList<>();
        result.add(new ProvinceGroup(1, "#", null, null, null));
        //拼接数据
        result.add(new ProvinceGroup(2, null, null, "全国", "Q"));
        for (Province p : provinceFilterResults) {
            result.add(new ProvinceGroup(1, p.getFirstLetter(), null, null, null));
            for (Province.ProvincesBean pd : p.getProvinces()) {
                result.add(new ProvinceGroup(2, null, Integer.valueOf(pd.getProvinceId()), pd.getProvinceName(), p.getFirstLetter()));
            }
        }
        return result;
    }
}
