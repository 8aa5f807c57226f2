/*
 * Sends an evaluation through CommentModel, adding the stored token. It then reports the model's
 * success text or failure text to the attached view.
 */
package com.welnora.youcar.btob.evaluate;

import com.welnora.youcar.btob.evaluate.model.CommentModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class EvaluatePresenter extends BasePresenter<EvaluateContract.IEvaluateView>
        implements EvaluateContract.IEvaluatePresenter{

    @Override
    public void commentEvaluate(String exchangeId, int score, String comment) {
        // Arguments are passed in the order exchangeId, score, comment, token, matching the
        // model's parameter positions.
        MVPFactory.createModel(CommentModel.class, exchangeId, score, comment, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {

                    @Override
                    public void onSuccess(String data) {
                        // The view may be gone by the time the request finishes, so each callback
                        // checks isRef before using mViewRef.
                        if(isRef()){
                            mViewRef.get().showSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(String text) {
                        if(isRef()){
                            mViewRef.get().showMessage(text);
                        }
                    }
                });
    }
}
