/*
 * Supplies a fixed five-entry list of interior-wear labels, from the no-restriction option through
 * new to heavily worn, passed straight to onSuccess.
 */
package com.welnora.youcar.btob.car_check.model;

import com.peldetec.moudlelib.base.model.IModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 内饰
 */
public class InteriorDecorationModel implements IModel {

    @Override
    public void load(OnCompleteListener listener) {
        List<String> datas = new ArrayList<>();

        datas.add("不限");
        datas.add("崭新");
        datas.add("正常使用");
        datas.add("轻微磨损");
        datas.add("严重磨损");
        listener.onSuccess(datas);
    }
}
