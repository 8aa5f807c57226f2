/*
 * Turns the condition entries of an injected GoodsDetailBean into title/content NamePair rows and
 * passes them to the listener before returning. A null bean gives an empty list.
 */
package com.welnora.youcar.btob.goods_detail.model;

import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.ConditionsBean;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionsModel implements IModel {

    @Param(1)
    GoodsDetailBean carDetail;

    @Override
    public void load(OnCompleteListener listener) {
        List<NamePair> pricePairs = new ArrayList<>();
        if (carDetail != null){
            List<ConditionsBean> list = carDetail.getCarConditions();
            // One row per condition, in list order. Entries with the same title stay as separate
            // rows.
            for (ConditionsBean c : list) {
                pricePairs.add(new NamePair(c.getTitle(), c.getContent()));
            }
        }

        listener.onSuccess(pricePairs);
    }
}
