/*
 * Supplies the photo list synchronously: load always calls onSuccess with a new empty list and
 * never calls onFail.
 */
package com.welnora.youcar.btob.publish.model;

import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.base.model.IModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoModel implements IModel<List<PhotoBean>> {

    @Override
    public void load(OnCompleteListener<List<PhotoBean>> onCompleteListener) {
        List<PhotoBean> list = new ArrayList<>();
        onCompleteListener.onSuccess(list);
    }
}
