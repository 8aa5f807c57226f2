/*
 * Loads the data for the open-store page and passes it to the view. initPageInfo builds an
 * InitModel with the saved token and loads it asynchronously; success with a bean goes to
 * showRecharge, while a null bean or a failure message goes to showMessage.
 */
package com.welnora.youcar.btob.store;

import com.welnora.youcar.btob.store.model.InitModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class OpenStorePresenter extends BasePresenter<OpenStoreContract.IOpenStoreView> implements OpenStoreContract.IOpenStorePresenter {


    @Override
    public void initPageInfo() {
        MVPFactory.createModel(InitModel.class,SpUtil.getToken()).load(new IModel.OnCompleteListener<StoreRechargeBean>() {
            @Override
            public void onSuccess(StoreRechargeBean bean) {

                // A successful call with no bean is treated as a failure and reported with a fixed
                // message. isRef is checked before every view call, so nothing reaches the view
                // when it returns false.
                if (null != bean) {
                    if (isRef()) {
                        mViewRef.get().showRecharge(bean);
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("页面数据初始化失败");
                    }
                }

            }

            @Override
            public void onFail(String err) {
                if (isRef()) {
                    mViewRef.get().showMessage(err);
                }
            }
        });
    }
}
