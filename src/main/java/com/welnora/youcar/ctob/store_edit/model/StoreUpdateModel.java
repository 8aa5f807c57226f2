/*
 * Holds the same eleven fields in the same order as StoreEditModel. Only the service call differs:
 * applyUpdateBuyStoreInfo instead of applyBuyStore. The ContentModel base class consumes the
 * observable it returns.
 */
package com.welnora.youcar.ctob.store_edit.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class StoreUpdateModel extends ContentModel {
    @Param(1)
    String token;
    @Param(2)
    Integer storeLevel;
    @Param(3)
    Integer cityId;
    @Param(4)
    String mainBrands;
    @Param(5)
    String storeName;
    @Param(6)
    String address;
    @Param(7)
    String director;
    @Param(8)
    String directorPhone;
    @Param(9)
    String storeHeadUrl;
    @Param(10)
    String storeDoorHeadUrls;
    @Param(11)
    String businessImgUrl;

    @Override
    protected Observable<Content> getObservable() {
        // Arguments go in @Param order, 1 through 11; changing one side without the other
        // misaligns the request.
        return mBtoBService.applyUpdateBuyStoreInfo(token,storeLevel,cityId,mainBrands,storeName,address,director,directorPhone,storeHeadUrl,storeDoorHeadUrls,businessImgUrl);
    }
}
