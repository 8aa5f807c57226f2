/*
 * Copies the CarDetail's condition entries into title/content pairs for the conditions grid and
 * reports them synchronously through onSuccess, without any network call.
 */
package com.welnora.youcar.btob.detail.model;

import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.CarDetail;
import com.peldetec.moudlelib.bean.btob.ConditionsBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionsModel implements IModel {
    @Param(1)
    CarDetail carDetail;

    @Override
    public void load(final OnCompleteListener listener) {
        final List<NamePair> conditions = new ArrayList<>();
        if (null != carDetail) {
            List<ConditionsBean> carConditions = carDetail.getCarConditions();
            // The pairs keep the order of getCarConditions; a null carDetail leaves the list
            // empty.
            for (ConditionsBean con : carConditions) {
                conditions.add(new NamePair(con.getTitle(), con.getContent()));
            }
        }
        listener.onSuccess(conditions);
    }
}
