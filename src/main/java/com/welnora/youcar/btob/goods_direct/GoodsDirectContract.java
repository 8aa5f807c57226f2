/*
 * Declares the contract between the retail terms screen and its presenter. The presenter loads and
 * saves retail info, and the view receives the loaded bean or the result message of a save.
 */
package com.welnora.youcar.btob.goods_direct;

import com.welnora.youcar.bean.RetailGoodsInfo;
import com.peldetec.moudlelib.bean.btob.RetailGoodsInfoBean;

public class GoodsDirectContract {
    interface IGoodsDirectView {
        void showRetailGoods(RetailGoodsInfoBean retailGoodsInfo);
        void saveSuccess(String msg);
        void saveError(String msg);
    }

    interface IGoodsDirectPresenter {
        void initRetailGoodsInfo(int goodsId);
        void saveRetailGoodsInfo(RetailGoodsInfo retailGoodsInfo);
    }
}
