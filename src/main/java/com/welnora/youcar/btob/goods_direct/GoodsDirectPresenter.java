/*
 * Runs the screen's load and save calls through models created by MVPFactory. Each model gets the
 * call's argument plus the stored token. Results go back to the view only while isRef reports that
 * the view reference is still held.
 */
package com.welnora.youcar.btob.goods_direct;

import com.welnora.youcar.bean.RetailGoodsInfo;
import com.welnora.youcar.btob.goods_direct.model.GoodsDirectModel;
import com.welnora.youcar.btob.goods_direct.model.RetailGoodsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.RetailGoodsInfoBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class GoodsDirectPresenter extends BasePresenter<GoodsDirectContract.IGoodsDirectView> implements GoodsDirectContract.IGoodsDirectPresenter {
    @Override
    public void initRetailGoodsInfo(int goodsId) {
        MVPFactory.createModel(RetailGoodsModel.class, goodsId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<RetailGoodsInfoBean>() {
                    @Override
                    public void onSuccess(RetailGoodsInfoBean retailGoodsInfoBean) {
                        // Callbacks may arrive after the view is released; isRef keeps them from
                        // calling a missing view.
                        if(isRef()){
                            mViewRef.get().showRetailGoods(retailGoodsInfoBean);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        // A load failure is only logged, and the form keeps its defaults.
                        LogUtil.e("加载出错");
                    }
                });
    }

    @Override
    public void saveRetailGoodsInfo(RetailGoodsInfo retailGoodsInfo) {
        // The model's String result is the message that the view shows as a toast.
        MVPFactory.createModel(GoodsDirectModel.class, retailGoodsInfo, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if(isRef()){
                            mViewRef.get().saveSuccess(msg);
                        }
                    }
                    @Override
                    public void onFail(String s) {
                        // Failure text goes to saveError, which keeps the screen open.
                        if(isRef()){
                            mViewRef.get().saveError(s);
                        }
                    }
                });
    }
}
