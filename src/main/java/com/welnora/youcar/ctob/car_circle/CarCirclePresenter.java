/*
 * Loads the car circle list and the received bid count through separate models and hands the
 * results to the attached view. Each callback first checks isRef, so nothing is sent to a view
 * that is no longer referenced. A failure in either load logs and toasts the message, then calls
 * showFail.
 */
package com.welnora.youcar.ctob.car_circle;

import com.welnora.youcar.ctob.car_circle.model.BidNumModel;
import com.welnora.youcar.ctob.car_circle.model.CarCircleModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarBidNum;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CarCirclePresenter extends BasePresenter<CarCircleContract.ICarCircleView> implements CarCircleContract.ICarCirclePresenter {
    @Override
    public void loadList() {
        MVPFactory.createModel(CarCircleModel.class).load(new IModel.OnCompleteListener<List<CarCircle>>() {
            @Override
            public void onSuccess(List<CarCircle> data) {
                if (isRef()){
                    // data may be null; showList treats that as an empty list.
                    mViewRef.get().showList(data);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错:"+msg);
                ToastUtil.shortToast(msg);
                if (isRef()){
                    mViewRef.get().showFail();
                }
            }
        });
    }

    @Override
    public void loadRefreshList() {

    }

    @Override
    public void loadMoreList() {

    }


    @Override
    public void loadBidNum() {
        MVPFactory.createModel(BidNumModel.class).load(new IModel.OnCompleteListener<CarBidNum>() {
            @Override
            public void onSuccess(CarBidNum data) {
                if (isRef()){
                    // A null response is ignored, which leaves the badge unchanged. Otherwise only
                    // getCircleBidCount is passed on.
                    if (data!=null){
                        mViewRef.get().showBidNum(data.getCircleBidCount());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错:"+msg);
                ToastUtil.shortToast(msg);
                if (isRef()){
                    // A failure to load only the count also calls showFail, which closes the
                    // activity.
                    mViewRef.get().showFail();
                }
            }
        });
    }
}
