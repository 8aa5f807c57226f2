/*
 * Loads MarketingSub data for a module id through MarkingSubModel and hands it to the attached
 * view. Both methods build a new model for each call via MVPFactory; they differ only in
 * post-processing and in which view callback receives the result. Failures are only logged, so the
 * view is not told and keeps whatever state it was showing.
 */
package com.welnora.youcar.btob.marketingSub;

import com.welnora.youcar.btob.marketingSub.model.MarkingSubModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingSub;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

public class MarketingSubPresenter extends BasePresenter<MarketingSubContract.IMarketingSubView> implements MarketingSubContract.IMarketingSubPresenter{
    @Override
    public void loadMarketingSubInfo(int moduleId) {
        MVPFactory.<MarkingSubModel>createModel(MarkingSubModel.class,moduleId).load(new IModel.OnCompleteListener<MarketingSub>() {
            @Override
            public void onSuccess(MarketingSub marketingSub) {
                // isRef() guards mViewRef.get(), so results that arrive while it reports false are
                // dropped.
                if(isRef()){
                    if(marketingSub!=null){
                        // The first module is marked selected and every other one is cleared, so
                        // the four-column grid starts with position 0 highlighted; a null or empty
                        // module list is passed on unchanged.
                        if(marketingSub.getStorePosterModuleVos()!=null&&marketingSub.getStorePosterModuleVos().size()>0){
                            for(int i=0;i<marketingSub.getStorePosterModuleVos().size();i++){
                                if(i==0){
                                    marketingSub.getStorePosterModuleVos().get(i).setSelect(true);
                                }else{
                                    marketingSub.getStorePosterModuleVos().get(i).setSelect(false);
                                }


                            }
                        }
                    }

                    mViewRef.get().showMarketingSubInfo(marketingSub);
                }
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.e("根据模块id获取店铺海报页面信息失败:"+errMsg);
            }
        });
    }
    @Override
    public void loadMarketingSubInfoMarketingList(int moduleId) {
        MVPFactory.<MarkingSubModel>createModel(MarkingSubModel.class,moduleId).load(new IModel.OnCompleteListener<MarketingSub>() {
            @Override
            public void onSuccess(MarketingSub marketingSub) {
                if(isRef()){
                    // No selection marking happens here; the view keeps its own module selection
                    // and replaces only the templates.
                    mViewRef.get().showMarketingSubInfoMarketingList(marketingSub);
                }
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.e("根据模块id获取店铺只获取海报，不获取模块信息失败:"+errMsg);
            }
        });
    }
}
