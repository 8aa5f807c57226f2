/*
 * Runs the home tab's two background checks. Each call creates a fresh model through MVPFactory
 * and loads it with a listener. On success the listener hands the bean to the matching view
 * method. On failure it only logs, so the view gets no callback and keeps whatever it showed
 * before. The two checks share no state and can be called in any order.
 */
package com.welnora.youcar.btob.home_tab;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.AppVersion;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

public class HomeTabPresenter extends BasePresenter<HomeTabContract.IHomeTabView> implements HomeTabContract.IHomeTabPresenter{
    @Override
    public void checkVersion() {
        MVPFactory.createModel(CheckVersionModel.class)
                .load(new IModel.OnCompleteListener<AppVersion>() {
            @Override
            public void onSuccess(AppVersion appVersion) {
                // The view is held by reference and may have gone away before the response
                // arrives, so isRef is checked before mViewRef.get() is used.
                if (isRef()){
                    mViewRef.get().showVersionInfo(appVersion);
                }
            }

            @Override
            public void onFail(String errMessage) {
                // The server's errMessage is not logged or shown; only a fixed message is written.
                LogUtil.e("加载出错");
        }
    });
    }
    @Override
    public void checkBuyNum() {
        MVPFactory.createModel(NeedPayBuyTradeModel.class)
                .load(new IModel.OnCompleteListener<NeedPayBean>() {
            @Override
            public void onSuccess(NeedPayBean needPayBean) {
                if (isRef()){
                    mViewRef.get().showBuyNum(needPayBean);
                }
            }

            @Override
            public void onFail(String errMessage) {
                LogUtil.e("加载出错");
            }
        });
    }
}
