/*
 * Loads the cash account and submits withdrawal requests by building models through MVPFactory
 * with the stored token, forwarding successes to the view. Each call creates a new model. Results
 * reach the view only while isRef() holds. Failures are logged, and a failed withdrawal also shows
 * the returned message as a toast.
 */
package com.welnora.youcar.btob.cash_account;

import com.welnora.youcar.btob.cash_account.model.CashAccountModel;
import com.welnora.youcar.btob.cash_account.model.CashOutApplyModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CashAccount;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashAccountPresenter extends BasePresenter<CashAccountContract.ICashAccountView>
        implements CashAccountContract.ICashAccountPresenter {

    @Override
    public void loadCash() {
        MVPFactory.createModel(CashAccountModel.class, SpUtil.getToken()).load(
                new IModel.OnCompleteListener<CashAccount>() {
                    @Override
                    public void onSuccess(CashAccount data) {
                        // A result arriving after the view is gone is dropped here instead of
                        // being sent to it.
                        if (isRef()) {
                            mViewRef.get().showCash(data);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The view gets no callback on failure, so the activity stays in whatever
                        // loading state it showed.
                        LogUtil.e("获取数据失败");
                    }
                });
    }

    @Override
    public void loadOutPrice(String price, String password) {
        // price is the entered amount string and password is already MD5-hashed by the activity;
        // the CashAccount passed back is not used, only success is reported.
        MVPFactory.createModel(CashOutApplyModel.class, SpUtil.getToken(), price, password).load(
                new IModel.OnCompleteListener<CashAccount>() {
                    @Override
                    public void onSuccess(CashAccount data) {
                        if (isRef()) {
                            mViewRef.get().showOutPriceSuccess();

                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取数据失败");
                        ToastUtil.shortToast(msg);
                    }
                });
    }
}
