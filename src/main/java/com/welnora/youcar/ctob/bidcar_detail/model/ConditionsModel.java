/*
 * Turns the car's condition entries into NamePair rows, one per entry in list order. Each title
 * becomes the label and each content the value, with no request made and the result always
 * delivered through onSuccess.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;

import java.util.ArrayList;
import java.util.List;

public class ConditionsModel implements IModel {

    @Param(1)
    BidCarDetail carDetail;

    @Override
    public void load(OnCompleteListener listener) {
        List<NamePair> list = new ArrayList<>();
        // With no detail, the listener gets an empty list.
        if (carDetail != null) {
            for (BidCarDetail.CarCondition c : carDetail.getCarConditions()) {
                list.add(new NamePair(c.getTitle(), c.getContent()));
            }
        }
        listener.onSuccess(list);
    }
}
