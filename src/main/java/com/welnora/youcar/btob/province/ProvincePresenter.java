/*
 * Loads provinces through CarLocationModel and hands the view a flat list of header and item rows,
 * either as an initial load or as a refresh. Both paths share formatData and report any failure
 * through loadFail with a fixed message. The view is called only while isRef still reports it
 * attached.
 */
package com.welnora.youcar.btob.province;

import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.location.model.CarLocationModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Province;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ProvincePresenter extends BasePresenter<ProvinceContract.IProvinceView> implements ProvinceContract.IProvincePresenter {


    @Override
    public void initProvinceFilter() {
        CarLocationModel carLocationModel = MVPFactory.createModel(CarLocationModel.class);
        carLocationModel.load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> dates) {
                if (isRef()){
                    mViewRef.get().loadProvince(formatData(dates));
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()){
                    mViewRef.get().loadFail("获取省份失败");
                    LogUtil.e("获取省份失败");
                }
            }
        });
    }

    @Override
    public void refreshProvince() {
        CarLocationModel carLocationModel = MVPFactory.createModel(CarLocationModel.class);
        carLocationModel.load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> dates) {
                if (isRef()){
                    mViewRef.get().refreshProvince(formatData(dates));
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()){
                    mViewRef.get().loadFail("获取省份失败");
                    LogUtil.e("获取省份失败");
                }
            }
        });
    }

    /**
     * Type 1 rows are headers and type 2 rows are selectable items. The list always starts with a
     * location header, the saved located city with no province ID, a "#" header and the
     * whole-country item under letter Q. Then comes one header per first-letter group, followed by
     * that group's provinces. Example: one group holding two provinces gives 4 + 1 + 2 = 7 rows.
     */
    private List<ProvinceGroup> formatData(List<Province> provinces){
        String autoCityName = SpUtil.getAutoCityName();
        List<ProvinceGroup> groups = new ArrayList<>();
        ProvinceGroup autoTitle = new ProvinceGroup(1,"定位城市",null,null,null);
        ProvinceGroup autoItem = new ProvinceGroup(2,null,null,autoCityName,null);
        // The located-city row starts in its loading state.
        autoItem.setLoadingAddress(true);
        groups.add(autoTitle);
        groups.add(autoItem);

        ProvinceGroup qListTitle = new ProvinceGroup(1,"#",null,null,null);
        ProvinceGroup allItem = new ProvinceGroup(2,null,null,"全国","Q");
        groups.add(qListTitle);
        groups.add(allItem);
        for (Province province:provinces){
            ProvinceGroup title = new ProvinceGroup(1,province.getFirstLetter(),null,null,null);
            groups.add(title);
            for (Province.ProvincesBean bean:province.getProvinces()){
                ProvinceGroup item = new ProvinceGroup(2,null,bean.getProvinceId(),bean.getProvinceName(),province.getFirstLetter());
                groups.add(item);
            }
        }
        return groups;
    }
}
