/*
 * Loads multi-car retail data for the screen. Each loadInfo call builds a model from the stored
 * token and the given goods ids, and passes a success to the attached view's showInfo.
 */
package com.welnora.youcar.btob.marketing_retail_car_multi;

import com.welnora.youcar.btob.marketing_retail_car_multi.model.MarkingRetailCarMultiModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MarketingRetailCarMultiPresenter extends BasePresenter<MarketingRetailCarMultiContract.IMarketingRetailCarMultiView> implements
        MarketingRetailCarMultiContract.IMarketingRetailCarMultiPresenter {
    @Override
    public void loadInfo(String goodsIds) {
        // A new model is built per call, so a retry repeats the whole request with the token
        // current at that moment.
        MVPFactory.createModel(MarkingRetailCarMultiModel.class, SpUtil.getToken(), goodsIds).
                load(new IModel.OnCompleteListener<MarketingRetailCarMulti>() {
                    @Override
                    public void onSuccess(MarketingRetailCarMulti t) {
                        // When the view is no longer attached, the result is dropped.
                        if (isRef()) {
                            mViewRef.get().showInfo(t);
                        }
                    }

                    @Override
                    public void onFail(String str) {
                        // Failures are only logged and the view is never told, so the activity
                        // stays in its loading state.
                        LogUtil.e("根据零售多车分享获取信息失败:"+str);
                    }
                });
    }
}
