/*
 * Builds the basic-information rows of a bid car's detail page as label/value NamePair entries
 * from the BidCarDetail in @Param(1). load makes no request: it reads the detail's getters, turns
 * codes into display names through MicrocodeUtil, and passes the list to onSuccess in every case.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import android.text.TextUtils;

import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BasicInfoModel implements IModel {

    @Param(1)
    BidCarDetail carDetail;

    @Override
    public void load(OnCompleteListener listener) {
        List<NamePair> list = new ArrayList<>();
        // A null detail skips every row, so the listener gets an empty list rather than a failure.
        if (carDetail != null) {
            list.add(new NamePair("所在地", carDetail.getCarCityName()));
            // Mileage is printed with two decimals and a unit suffix under Locale.CHINA, so 3.456
            // becomes "3.46万公里".
            list.add(new NamePair("表显里程", String.format(Locale.CHINA, "%.2f万公里", carDetail.getMileage())));
            //车牌开通日期
            list.add(new NamePair("上牌时间", TextUtils.isEmpty(carDetail.getRegisterTime()) ? "无" : carDetail.getRegisterTime()));
            list.add(new NamePair("排放等级", MicrocodeUtil.getDischargeLevelName(String.valueOf(carDetail.getDischargeLevel()))));
            list.add(new NamePair("变速箱", MicrocodeUtil.getGearBoxName(carDetail.getTransmission())));
            // A transfer count of 0 shows the first-hand label, and any other count is shown as
            // its number, so 2 gives "2".
            list.add(new NamePair("过户次数", carDetail.getTransferCount() == 0 ? "一手车" : String.valueOf(carDetail.getTransferCount())));
            list.add(new NamePair("排量", carDetail.getDisplacement()));
            list.add(new NamePair("燃油类型", MicrocodeUtil.getFuelTypeName(carDetail.getFuelType())));
            list.add(new NamePair("车身颜色", MicrocodeUtil.getBodyColorName(carDetail.getColor())));
            list.add(new NamePair("车辆类型", MicrocodeUtil.getCarTypeName(carDetail.getVehicleType())));
            list.add(new NamePair("交强险到期", !TextUtils.isEmpty(carDetail.getInsuranceTime()) ? carDetail.getInsuranceTime() : "无"));
            // Only the value 1 shows yes; 0 or any other value shows no.
            list.add(new NamePair("是否有贷款", carDetail.getIsLoans() == 1 ? "是" : "否"));
        }
        listener.onSuccess(list);
    }
}
