/*
 * Loads marketing data through MarkingModel and hands it to the attached view; a failure is only
 * logged and nothing reaches the view.
 */
package com.welnora.youcar.btob.marketing;

import com.welnora.youcar.btob.marketing.model.MarkingModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Marketing;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketingPresenter extends BasePresenter<MarketingContract.IMarketingView>
        implements MarketingContract.IMarketingPresenter {
    @Override
    public void loadMarketingInfo() {
        MVPFactory.createModel(MarkingModel.class).load(new IModel.OnCompleteListener<Marketing>() {
            @Override
            public void onSuccess(Marketing changePrice) {
                if (isRef()) {
                    mViewRef.get().showMarketingInfo(changePrice);
                }

            }

            @Override
            public void onFail(String error) {
                LogUtil.e("获取客户提交车辆列表失败");
            }
        });
    }

    /**
     * Builds four labels by appending the indexes 0 to 3 to a fixed prefix, so index 2 yields the
     * prefix followed by "2".
     */
    public List<String> getList() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            strings.add("创意吸粉海" + i);
        }
        return strings;
    }
}
