/*
 * Model for one page of order messages: its three injected fields are passed to the inherited
 * service's getOrderMsg call, whose observable is returned to ResultModel.
 */
package com.welnora.youcar.btob.msg_order.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.OrderMsgBean;

import io.reactivex.Observable;

public class OrderMsgModel extends ResultModel<OrderMsgBean> {

    @Param(1)
    int pageNum;
    @Param(2)
    int pageCapacity;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<OrderMsgBean>> getObservable() {
        return mBtoBService.getOrderMsg(pageNum,pageCapacity,token);
    }
}
