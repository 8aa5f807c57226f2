/*
 * Loads the recommended goods for a send id and hands them to the view. loadList builds the model
 * with the id. A non-empty result is passed through DisplaceCarPresenter.formatSurplusTime before
 * it goes to showList, while a null or empty result becomes showList(null) so the view clears its
 * list. On failure, fail is called only while a view is attached.
 */
package com.welnora.youcar.ctob.recommend_jp;

import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.welnora.youcar.ctob.recommend_jp.model.RecommendJpModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.List;

/**
 * 4S精品推荐
 */
public class RecommendJpPresenter extends BasePresenter<RecommendJpContract.IRecommendJpView> implements RecommendJpContract.IRecommendJpPresenter {

    @Override
    public void loadList(String sendId) {
        RecommendJpModel m = MVPFactory.createModel(RecommendJpModel.class, sendId);
        m.load(new IModel.OnCompleteListener<List<BuyGoodsBean>>() {
            @Override
            public void onSuccess(List<BuyGoodsBean> t) {
                if(t != null && !t.isEmpty()){
                    List<BuyGoodsBean> dataList = DisplaceCarPresenter.formatSurplusTime(t);
                    if(isRef())
                        mViewRef.get().showList(dataList);
                }else{
                    // Sends null rather than skipping the call, so a previously shown list is
                    // emptied.
                    if(isRef())
                        mViewRef.get().showList(null);
                }
            }

            @Override
            public void onFail(String err) {
                if(isRef()){
                    mViewRef.get().fail();
                    // The log entry is written only when a view is attached, so failures after the
                    // view is gone leave no trace here.
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void refreshList(String sendId) {

    }

    @Override
    public void loadMoreList(String sendId) {

    }
}
