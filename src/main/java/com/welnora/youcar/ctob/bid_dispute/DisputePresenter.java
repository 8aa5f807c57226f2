/*
 * Validates the dispute text, then submits it through GoodsBidDisputeModel with the stored token
 * and the trade id. Server data goes to showResult and errors go to showMessage.
 */
package com.welnora.youcar.ctob.bid_dispute;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class DisputePresenter extends BasePresenter<DisputeContract.IDisputeView> implements DisputeContract.IDisputePresenter {

    /**
     * Returns false only for an empty description, after showing a message if the view is still
     * referenced.
     */
    private boolean checkValue(String token, String disputeDes) {
        if (TextUtils.isEmpty(disputeDes)) {
            if (isRef()) mViewRef.get().showMessage("输入内容不能为空");
            return false;
        }
        TextUtils.isEmpty(token);
        return true;
    }

    @Override
    public void loadDispute(Integer buyTradeId, String disputeDes) {
        String token = SpUtil.getToken();
        if (!checkValue(token, disputeDes)) return;
        // Arguments follow the model's @Param order: token, buyTradeId, disputeDes.
        IModel<String> model = MVPFactory.createModel(GoodsBidDisputeModel.class, token, buyTradeId, disputeDes);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isRef()) mViewRef.get().showResult(data);
            }

            @Override
            public void onFail(String error) {
                if (isRef()) mViewRef.get().showMessage(error);
            }
        });
    }
}
