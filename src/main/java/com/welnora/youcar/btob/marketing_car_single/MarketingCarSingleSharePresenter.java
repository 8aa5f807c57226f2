/*
 * Loads the share data for one car in three variants, each keyed by goodsId. Each method builds
 * its model through MVPFactory, calls load, and on success passes the MarketingCarSingle to the
 * view, but only while isRef() reports the view reference is still held. Failures are only logged,
 * so the activity's StateView keeps whatever it last showed.
 */
package com.welnora.youcar.btob.marketing_car_single;

import com.welnora.youcar.btob.marketing_car_single.model.MarkingCarRetailSingleShareModel;
import com.welnora.youcar.btob.marketing_car_single.model.MarkingCarSingleShareModel;
import com.welnora.youcar.btob.marketing_car_single.model.MarkingPublishCarSingleShareModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MarketingCarSingleSharePresenter extends BasePresenter<MarketingCarSingleShareView.IMarketingCarSingleShareView>
        implements MarketingCarSingleShareView.IMarketingCarSingleSharePresenter {
    @Override
    public void loadCarSingleShare(Integer goodsId) {
        // Passes the stored token from SpUtil together with goodsId.
        MarkingCarSingleShareModel singleShareModel = MVPFactory.createModel(MarkingCarSingleShareModel.class, SpUtil.getToken(), goodsId);
        singleShareModel.load(new IModel.OnCompleteListener<MarketingCarSingle>() {
            @Override
            public void onSuccess(MarketingCarSingle entity) {
                if (isRef()) {
                    mViewRef.get()
                            .showCarSingleShare(entity);
                }
            }

            @Override
            public void onFail(String msg) {
                // Logs only; the message string is all that records the failure.
                LogUtil.e("单个分享获取批发车辆数据失败");
            }
        });
    }

    @Override
    public void loadCarRetailSingleShare(Integer goodsId) {
        // Same flow as loadCarSingleShare, built with the retail model class.
        MarkingCarRetailSingleShareModel singleShareModel = MVPFactory.createModel(MarkingCarRetailSingleShareModel.class, SpUtil.getToken(), goodsId);
        singleShareModel.load(new IModel.OnCompleteListener<MarketingCarSingle>() {
            @Override
            public void onSuccess(MarketingCarSingle entity) {
                if (isRef()) {
                    mViewRef.get()
                            .showCarRetailSingleShare(entity);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("单个分享获取零售车辆数据失败");
            }
        });
    }

    @Override
    public void loadPublistSingleShare(Integer goodsId) {
        // Unlike the other two loads, this model gets goodsId without a token.
        MarkingPublishCarSingleShareModel singleShareModel = MVPFactory.createModel(MarkingPublishCarSingleShareModel.class, goodsId);
        singleShareModel.load(new IModel.OnCompleteListener<MarketingCarSingle>() {
            @Override
            public void onSuccess(MarketingCarSingle entity) {
                // Results go to showCarRetailSingleShare, the same callback
                // loadCarRetailSingleShare uses.
                if (isRef()) {
                    mViewRef.get()
                            .showCarRetailSingleShare(entity);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("发布车辆分享获取零售车辆数据失败");
            }
        });
    }
}
