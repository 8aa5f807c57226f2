/*
 * Serves the store-edit screen: each method creates a model through MVPFactory, starts its load
 * with a listener, and hands a successful result to the held view. Only the store-info load
 * forwards failures to the view; token, submit and update failures are just logged, so the view
 * hears nothing back in those cases.
 */
package com.welnora.youcar.ctob.store_edit;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.ctob.store_detail.model.FourStoreDetailModel;
import com.welnora.youcar.ctob.store_edit.model.StoreEditModel;
import com.welnora.youcar.ctob.store_edit.model.StoreUpdateModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * 门店相关
 */

public class StoreEditPresenter extends BasePresenter<StoreEditContract.IStoreEditView>
        implements StoreEditContract.IStoreEditPresenter {

    @Override
    public void loadStoreInfo() {
        // A fresh model is created per call, so repeated calls start independent loads and each
        // success calls showStoreInfo again.
        FourStoreDetailModel model = MVPFactory.createModel(FourStoreDetailModel.class);
        model.load(new IModel.OnCompleteListener<BuyStoreInfo>() {
            @Override
            public void onSuccess(BuyStoreInfo data) {
                // The view is called only while isRef() reports one is held; otherwise the result
                // is dropped.
                if (isRef()) {
                    mViewRef.get().showStoreInfo(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showFailMsg(msg);
                }
            }
        });
    }

    @Override
    public void initQiNiuToken() {
        QiNiuTokenModel model = MVPFactory.createModel(QiNiuTokenModel.class);
        model.load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken data) {
                if (isRef()) {
                    mViewRef.get().loadToken(data);
                }
            }

            @Override
            public void onFail(String msg) {
                // loadToken is not called on failure, so the view must not rely on receiving a
                // token before an upload.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void loadApplyBuyStore(Integer cityId, Integer brandId, String nickname, String address,
                                  String tel, String brand, String storecover, String organizationcert, String manager,String real_name) {
        // The token stored in SpUtil goes first, followed by the ten form values in the contract's
        // order.
        StoreEditModel model = MVPFactory.createModel(StoreEditModel.class,
                SpUtil.getToken(), cityId, brandId, nickname, address,
                tel, brand, storecover, organizationcert, manager,real_name);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isRef()) {
                    mViewRef.get().showApplyResult(data);
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed submit is only logged; showApplyResult is not called, so the view gets
                // no message about the failure.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void updateApplyBuyStore(Integer cityId, Integer brandId, String nickname, String address, String tel, String brand, String storecover, String organizationcert, String manager,String real_name) {
        // Same arguments and callbacks as loadApplyBuyStore; only the model class differs, so
        // showApplyResult alone does not tell the view whether a create or an update ran.
        StoreUpdateModel model = MVPFactory.createModel(StoreUpdateModel.class,
                SpUtil.getToken(), cityId, brandId, nickname, address,
                tel, brand, storecover, organizationcert, manager,real_name);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isRef()) {
                    mViewRef.get().showApplyResult(data);
                }
            }

            @Override
            public void onFail(String msg) {
                // As with submit, an update failure reaches only the log.
                LogUtil.e("加载出错");
            }
        });
    }


}
