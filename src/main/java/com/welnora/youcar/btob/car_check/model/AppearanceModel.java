/*
 * Supplies a fixed five-entry list of paint and body-panel condition labels, passed straight to
 * the listener's onSuccess, with no failure path.
 */
package com.welnora.youcar.btob.car_check.model;

import com.peldetec.moudlelib.base.model.IModel;

import java.util.ArrayList;
import java.util.List;

public class AppearanceModel implements IModel {

    @Override
    public void load(OnCompleteListener listener) {
        List<String> datas = new ArrayList<>();

        datas.add("不限");
        datas.add("原版原漆");
        datas.add("局部补漆");
        datas.add("覆盖件局部修复");
        datas.add("覆盖件局部更换");
        listener.onSuccess(datas);
    }
}
