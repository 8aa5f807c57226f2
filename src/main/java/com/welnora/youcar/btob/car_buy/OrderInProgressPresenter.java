/*
 * Fetches the per-status counts of in-progress orders for one identity and passes them to the
 * view. Each call builds a fresh UnReadNumModel with the stored token, and results reach the view
 * only while isRef() holds; on failure the view receives null.
 */
package com.welnora.youcar.btob.car_buy;

import com.welnora.youcar.btob.car_buy.model.UnReadNumModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.UnReadNumBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * 进行中订单各状态的数量角标
 */
public class OrderInProgressPresenter extends BasePresenter<OrderInProgressContract.IOrderInProgressView>
        implements OrderInProgressContract.IOrderInProgressPresenter {

    @Override
    public void loadUnReadNum(String identity) {
        // Arguments fill UnReadNumModel's @Param fields in order: identity, lastTime fixed at 0,
        // then the current token.
        MVPFactory.createModel(UnReadNumModel.class, identity, 0L, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UnReadNumBean>() {
                    @Override
                    public void onSuccess(UnReadNumBean bean) {
                        // Skips the update once the view reference no longer holds.
                        if (isRef()) {
                            mViewRef.get().showReadNum(bean);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // 角标加载失败时全部清零
                        if (isRef()) {
                            mViewRef.get().showReadNum(null);
                        }
                    }
                });
    }
}
