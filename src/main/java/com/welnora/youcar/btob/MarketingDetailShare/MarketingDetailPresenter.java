/*
 * Loads one poster's details for the view through a model built for each request from the template
 * id and the stored login token, then passes a successful result to the view if it is still
 * attached.
 */
package com.welnora.youcar.btob.MarketingDetailShare;

import com.welnora.youcar.btob.MarketingDetailShare.model.MarkingShareModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingShare;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MarketingDetailPresenter extends BasePresenter<MarketingDetailContract.IMarketingDetailView> implements MarketingDetailContract.IMarketingDetailPresenter {


    @Override
    public void loadMarketingDetailInfo(int templateId) {
        IModel model = MVPFactory.createModel(MarkingShareModel.class, templateId, SpUtil.getToken());
        model.load(new IModel.OnCompleteListener<MarketingShare>() {
            @Override
            public void onSuccess(MarketingShare marketingShare) {

                // isRef guards against a view that is no longer attached; a null result is still
                // passed on, and the view shows it as the empty state.
                if (isRef()) {
                    mViewRef.get().showMarketingDetailInfo(marketingShare);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures are only logged and the view gets no call, so its loading state stays
                // until the next resume or retry.
                LogUtil.e("获取海报详情:" + msg);
            }
        });
    }
}
