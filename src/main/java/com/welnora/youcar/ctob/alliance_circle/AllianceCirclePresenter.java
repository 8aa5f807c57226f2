/*
 * Fetches the circle list, the intro image URL and the notice texts. Each fetch creates a fresh
 * model through MVPFactory and forwards its result to the view. Every callback that touches the
 * view first checks isRef, so results arriving after the view is gone are dropped. List and intro
 * failures both call the view's fail, while a notice failure only shows a toast with the returned
 * message.
 */
package com.welnora.youcar.ctob.alliance_circle;

import com.welnora.youcar.ctob.alliance_circle.model.AllianceCircleIntroModel;
import com.welnora.youcar.ctob.alliance_circle.model.AllianceCircleModel;
import com.welnora.youcar.ctob.alliance_circle.model.TradeBidListModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class AllianceCirclePresenter extends BasePresenter<AllianceCircleContract.IView> implements AllianceCircleContract.IPresenter {
    @Override
    public void loadList() {
        // The stored login token is passed when the model is created, and a new model is built for
        // every reload.
        MVPFactory.createModel(AllianceCircleModel.class,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<List<AllianceBean>>() {
                    @Override
                    public void onSuccess(List<AllianceBean> data) {
                        // Guards the get on the view reference, so a result arriving for a view
                        // that is gone is dropped.
                        if(isRef()){
                            mViewRef.get().showList(data);
                        }
                    }

                    @Override
                    public void onFail(String reason) {
                        if(isRef()){
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void getCircleIntroduce() {
        MVPFactory.createModel(AllianceCircleIntroModel.class)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if(isRef()){
                            mViewRef.get().showIntro(data);
                        }
                    }

                    @Override
                    public void onFail(String reason) {
                        if(isRef()){
                            // An intro failure also calls fail, which toasts and can switch an
                            // empty list to the empty view.
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void queryBidTradeList() {
        MVPFactory.createModel(TradeBidListModel.class)
                .load(new IModel.OnCompleteListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data) {
                        // A null result is dropped here, and the view drops an empty one, so the
                        // rotation starts only when there are texts.
                        if (isRef() && data != null) {
                            mViewRef.get().showBidTradeList(data);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Unlike the other failures, this toast is shown without checking isRef.
                        ToastUtil.shortToast(msg);
                    }
                });
    }
}
