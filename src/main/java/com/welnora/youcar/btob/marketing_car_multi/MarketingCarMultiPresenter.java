/*
 * Fetches the multi-car share data for the given goodsIds through a MarkingCarMultiModel built
 * with the stored token. It passes the result, null included, to showInfo while the view is still
 * attached.
 */
package com.welnora.youcar.btob.marketing_car_multi;

import com.welnora.youcar.btob.marketing_car_multi.model.MarkingCarMultiModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MarketingCarMultiPresenter extends BasePresenter<MarketingCarMultiContract.IMarketingCarMultiView>
        implements MarketingCarMultiContract.IMarketingCarMultiPresenter{

    @Override
    public void loadInfo(String goodsIds) {
        MVPFactory.createModel(MarkingCarMultiModel.class, SpUtil.getToken(), goodsIds)
                .load(new IModel.OnCompleteListener<MarketingCarMulti>(){

                    @Override
                    public void onSuccess(MarketingCarMulti carMulti) {
                        if (isRef()) {
                            // The result goes through unchanged, so a null body reaches showInfo,
                            // where the activity shows its empty state.
                            mViewRef.get().showInfo(carMulti);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the view gets no call, so nothing shown here switches the
                        // activity to its retry state.
                        LogUtil.e("根据批发多车分享获取信息失败:" + msg);
                    }
                });
    }
}
