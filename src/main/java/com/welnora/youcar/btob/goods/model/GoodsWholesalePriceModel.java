/*
 * Sends a new wholesale price, a new retail price or both for one goods item to the goods service.
 */
package com.welnora.youcar.btob.goods.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

//改批发价
public class GoodsWholesalePriceModel extends ContentModel {

    @Param(1)
    int goodsId;        //商品的ID
    @Param(2)
    Integer newWholesalePrice; //商品的新批发价(批发价和零售价不能同时为null，不修改传-1)
    @Param(3)
    String token;       //用户标识
    @Param(4)
    Integer newRetailPrice; //商品的新零售价(批发价和零售价不能同时为null，不修改传-1)

    @Override
    protected Observable<Content> getObservable() {
        // -1 is the presenter's marker for no change; it is turned into null here just before the
        // service call, so an unchanged price goes out as null.
        if (newWholesalePrice == -1){
            newWholesalePrice = null;
        }
        if (newRetailPrice == -1){
            newRetailPrice = null;
        }
        return mBtoBService.modifyGoodsWholesalePrice(goodsId, newWholesalePrice, token, newRetailPrice);
    }

}
