/*
 * Sends a store order request through mBtoBService.generateStoreOrder, like UploadStoreModel, but
 * can also carry recommondId and userId. The fields arrive through @Param positions 1 to 9. The
 * four ints always go into the map; each optional id is added only when it is non-null and
 * nonzero.
 */
package com.welnora.youcar.btob.store_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StorePayResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UploadStoreRecommondModel extends ResultModel<StorePayResult> {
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
    Integer recommondId;

    @Param(9)
    Integer userId;

    @Override
    protected Observable<Result<StorePayResult>> getObservable() {
        Map<String,String> param = new HashMap<>();
        param.put("payType", String.valueOf(payType));
        param.put("storeLevel", String.valueOf(storeLevel));
        param.put("rechargeType", String.valueOf(rechargeType));
        param.put("payMoney", String.valueOf(payMoney));
        if(couponsId!=0){
            param.put("couponsId" , String.valueOf(couponsId));
        }
        if(buyStoreId!=null&&buyStoreId!=0){
            param.put("buyStoreId", String.valueOf(buyStoreId));
        }
        // recommondId is sent under the key buyRecommendId rather than its field name; for
        // example, recommondId 5 puts buyRecommendId="5".
        if(recommondId!=null&&recommondId!=0){
            param.put("buyRecommendId", String.valueOf(recommondId));
        }if(userId!=null&&userId!=0){
            param.put("userId", String.valueOf(userId));
        }


        // The token travels outside the map as its own argument, together with the fixed "yes".
        return mBtoBService.generateStoreOrder(param,token,"yes");
    }


}
