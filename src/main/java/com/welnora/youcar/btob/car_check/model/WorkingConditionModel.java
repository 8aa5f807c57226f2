/*
 * Supplies a fixed five-entry list of working-condition grades, from the no-restriction option
 * through excellent to poor, passed straight to onSuccess without failure.
 */
package com.welnora.youcar.btob.car_check.model;

import com.peldetec.moudlelib.base.model.IModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 工况
 */
public class WorkingConditionModel implements IModel {

    @Override
    public void load(OnCompleteListener listener) {
        List<String> datas = new ArrayList<>();

        datas.add("不限");
        datas.add("优秀");
        datas.add("良好");
        datas.add("一般");
        datas.add("较差");
        listener.onSuccess(datas);
    }
}
