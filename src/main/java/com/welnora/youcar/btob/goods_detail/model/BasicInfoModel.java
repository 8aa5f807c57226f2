/*
 * Builds the basic-information rows of a goods detail page. load turns the injected
 * GoodsDetailBean into an ordered list of NamePair label/value rows and hands that list to the
 * listener before returning. Coded fields are turned into display names through MicrocodeUtil
 * lookups. With no bean, the listener still gets called, with an empty list.
 */
package com.welnora.youcar.btob.goods_detail.model;

import android.text.TextUtils;

import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BasicInfoModel implements IModel {

    /**
     * Injected as the first model parameter; load accepts null here.
     */
    @Param(1)
    GoodsDetailBean carDetail;

    @Override
    public void load(OnCompleteListener listener) {
        List<NamePair> namePairs = new ArrayList<>();
        // Rows are added in display order. If the bean is null this block is skipped, but
        // onSuccess still runs below.
        if (carDetail != null){
            namePairs.add(new NamePair("所在地", carDetail.getCarCityName()));
            // Mileage is shown with two decimals and the ten-thousand-kilometre unit, so 3.456
            // becomes "3.46万公里". Locale.CHINA fixes the decimal separator.
            namePairs.add(new NamePair("表显里程", String.format(Locale.CHINA, "%.2f万公里", carDetail.getMileage())));
            namePairs.add(new NamePair("车辆类型", MicrocodeUtil.getCarTypeName(carDetail.getVehicleType())));
            // The discharge level is turned into a String before lookup, because this lookup takes
            // a string code.
            namePairs.add(new NamePair("排放等级", MicrocodeUtil.getDischargeLevelName(String.valueOf(carDetail.getDischargeLevel()))));
            namePairs.add(new NamePair("燃油类型", MicrocodeUtil.getFuelTypeName(carDetail.getFuelType())));
            namePairs.add(new NamePair("车身颜色", MicrocodeUtil.getBodyColorName(carDetail.getColor())));

            // Manufacturer code 1 gives one label and 2 another. Any other value, 0 included,
            // shows the placeholder "无".
            if(carDetail.getManufacturers() == 1){
                namePairs.add(new NamePair("生产厂商", "国产"));
            }else if(carDetail.getManufacturers() == 2){
                namePairs.add(new NamePair("生产厂商", "进口"));
            }else{
                namePairs.add(new NamePair("生产厂商", "无"));
            }
            namePairs.add(new NamePair("变速箱", MicrocodeUtil.getGearBoxName(carDetail.getTransmission())));
            // A transfer count of 0 gets a fixed label instead of the digit. Counts of 1 and above
            // are shown as numbers.
            namePairs.add(new NamePair("过户次数", carDetail.getTransferCount() == 0 ? "一手车":String.valueOf(carDetail.getTransferCount())));
            namePairs.add(new NamePair("排量",carDetail.getDisplacement()));
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the "无"
            // placeholder.
            namePairs.add(new NamePair("上牌时间", TextUtils.isEmpty(carDetail.getRegisterTime())? "无":carDetail.getRegisterTime()));
            namePairs.add(new NamePair("交强险到期", TextUtils.isEmpty(carDetail.getInsuranceTime())? "无":carDetail.getInsuranceTime()));

        }
        listener.onSuccess(namePairs);
    }
}
