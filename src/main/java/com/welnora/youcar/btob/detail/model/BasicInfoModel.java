/*
 * Turns an already loaded CarDetail into label/value pairs for the detail grid, without any
 * network call. A non-null detail gives twelve pairs and a null detail gives an empty list. Code
 * fields are translated to names through MicrocodeUtil, and empty dates fall back to "无".
 */
package com.welnora.youcar.btob.detail.model;

import android.text.TextUtils;

import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.CarDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BasicInfoModel implements IModel {
    /**
     * Matches the CarDetail the presenter passes as the first argument to MVPFactory.createModel.
     */
    @Param(1)
    CarDetail carDetail;

    @Override
    public void load(OnCompleteListener listener) {
        List<NamePair> datas = new ArrayList<>();
        if (null != carDetail) {
            datas.add(new NamePair("所在地", carDetail.getCarCityName()));
            // Mileage is shown in 万公里 with two decimals, e.g. 3.5 gives "3.50万公里".
            datas.add(new NamePair("表显里程", String.format(Locale.CHINA
                    , "%.2f万公里", carDetail.getMileage())));
            datas.add(new NamePair("车辆类型", MicrocodeUtil.getCarTypeName(carDetail.getVehicleType())));
            // Concatenating "" turns the discharge level into the String the lookup takes.
            datas.add(new NamePair("排放等级", MicrocodeUtil.getDischargeLevelName(carDetail.getDischargeLevel()
            + "")));
            datas.add(new NamePair("燃油类型", MicrocodeUtil.getFuelTypeName(carDetail.getFuelType())));
            datas.add(new NamePair("车身颜色", MicrocodeUtil.getBodyColorName(carDetail.getColor())));
            datas.add(new NamePair("生产厂商", carDetail.getManufacturerName()));
            datas.add(new NamePair("变速箱", MicrocodeUtil.getGearBoxName(carDetail.getTransmission())));
            // Zero transfers reads "一手车"; any other count is shown as its number, e.g. 2 gives
            // "2".
            datas.add(new NamePair("过户次数", carDetail.getTransferCount() == 0 ? "一手车"
                    : carDetail.getTransferCount() + ""));
            datas.add(new NamePair("排量", carDetail.getDisplacement()));
            datas.add(new NamePair("上牌时间", TextUtils.isEmpty(carDetail.getRegisterTime()) ? "无"
                    : carDetail.getRegisterTime()));
            datas.add(new NamePair("交强险到期", !TextUtils.isEmpty(carDetail.getInsuranceTime()) ? carDetail.getInsuranceTime()
                    : "无"));
        }
        // onSuccess is called synchronously on every call, with an empty list when carDetail is
        // null.
        listener.onSuccess(datas);
    }
}
