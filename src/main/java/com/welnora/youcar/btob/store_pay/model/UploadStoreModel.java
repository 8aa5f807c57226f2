/*
 * Sends a store order request through mBtoBService.generateStoreOrder and yields a StorePayResult.
 * It fills the same map as the other order models from fields set by @Param positions 1 to 7, but
 * has no experieType. The token and a fixed "yes" are passed as separate arguments.
 */
package com.welnora.youcar.btob.store_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StorePayResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UploadStoreModel extends ResultModel<StorePayResult> {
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

    @Override
    protected Observable<Result<StorePayResult>> getObservable() {
        Map<String,String> param = new HashMap<>();
        param.put("payType", String.valueOf(payType));
        param.put("storeLevel", String.valueOf(storeLevel));
        param.put("rechargeType", String.valueOf(rechargeType));
        param.put("payMoney", String.valueOf(payMoney));
        // A zero couponsId adds no key, so the map then holds only the four int entries.
        if(couponsId!=0){
            param.put("couponsId" , String.valueOf(couponsId));
        }
        // The null check has to come before the comparison with 0, which unboxes the Integer.
        if(buyStoreId!=null&&buyStoreId!=0){
            param.put("buyStoreId", String.valueOf(buyStoreId));
        }

        return mBtoBService.generateStoreOrder(param,token,"yes");
    }
}
