/*
 * Runs the dispute screen's two network requests through models built by MVPFactory and hands
 * their results back to the attached view. initQiNiuToken fetches an upload token that the view
 * needs before it can upload any file. saveDisputePreseneter posts the dispute fields with the
 * stored login token and reports either success or the failure message. A result is dropped when
 * isRef reports no live view.
 */
package com.welnora.youcar.btob.dispute_detail;

import com.welnora.youcar.btob.dispute_detail.model.SaveDisputeModel;
import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.Map;

public class DisputePresenter extends BasePresenter<DisputeContract.IDisputeView> implements DisputeContract.IDisputePresenter {

    @Override
    public void initQiNiuToken() {
        MVPFactory.<QiNiuTokenModel>createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {

            @Override
            public void onSuccess(QiNiuToken data) {
                if (isRef()) {
                    mViewRef.get().loadToken(data.getToken());
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed token fetch is only logged, so the view's upload helper stays null and
                // every later upload on that screen is skipped.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void saveDisputePreseneter(String exchangeId, Map<String, String> map) {
        // The exchange id, the field map and the login token from SpUtil.getToken() all go to
        // createModel, and the token is read at the moment of the call.
        MVPFactory.<SaveDisputeModel>createModel(SaveDisputeModel.class,exchangeId,map, SpUtil.getToken()).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isRef()) {
                    mViewRef.get().saveSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }
}
