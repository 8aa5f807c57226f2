/*
 * Builds the parameter map for a store order request and returns the observable from
 * mBtoBService.generateStoreOrderCeoty, with the token passed as a separate argument. The fields
 * are filled through their @Param positions 1 to 8 before getObservable runs. The four ints and
 * experieType always go into the map as strings, while couponsId and buyStoreId are added only
 * when they are nonzero.
 */
package com.welnora.youcar.btob.store_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * generateStoreOrderCeoty 掉接口
 */

public class UploadStoreExerieModel extends ResultModel<String> {
    @Param(1)
    String token;
    @Param(2)
    int payType;
    @Param(3)
    int  storeLevel;

    @Param(4)
    int rechargeType;

    @Param(5)
    int payMoney;

    @Param(6)
    int couponsId;

    @Param(7)
    Integer buyStoreId;

    @Param(8)
    Integer experieType;

    @Override
    protected Observable<Result<String>> getObservable() {
        Map<String,String> param = new HashMap<>();
        param.put("payType", String.valueOf(payType));
        param.put("storeLevel", String.valueOf(storeLevel));
        param.put("rechargeType", String.valueOf(rechargeType));
        param.put("payMoney", String.valueOf(payMoney));
        param.put("experieType", String.valueOf(experieType));
        // A couponsId of 0 leaves the key out; a value of 12 is sent as "12".
        if(couponsId!=0){
            param.put("couponsId" , String.valueOf(couponsId));
        }
        // Null is tested first because the comparison with 0 unboxes the Integer and would throw
        // on null; both null and 0 leave the key out.
        if(buyStoreId!=null&&buyStoreId!=0){
            param.put("buyStoreId", String.valueOf(buyStoreId));
        }




        return mBtoBService.generateStoreOrderCeoty(param,token);
    }
}
