/*
 * Checks the feedback text, builds an OpinionModel from the stored token and the text, and loads
 * it. A success string goes to showSuccessMessage and a failure string goes to showMessage. Each
 * call to the view is skipped when isRef returns false, so a view that is gone gets nothing.
 */
package com.welnora.youcar.ui.opinion;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class OpinionPresenter extends BasePresenter<OpinionContract.IOpinionView> implements OpinionContract.IOpinionPresenter {


    @Override
    public void commitOpinion(String content) {
        String token = SpUtil.getToken();
        // Empty content ends the call here with a message, and no request is sent.
        if (!checkValue(token, content)) {
            return;
        }

        MVPFactory.createModel(OpinionModel.class, token, content)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            mViewRef.get().showSuccessMessage(s);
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

    /**
     * Returns true for any non-empty content. For null or empty content it shows a message, if the
     * view is still attached, and returns false.
     */
    private boolean checkValue(String token, String content) {
        if (TextUtils.isEmpty(content)) {
            if (isRef()) {
                mViewRef.get().showMessage("输入内容不能为空");
            }
            return false;
        }
        // an empty token does not block the submission
        TextUtils.isEmpty(token);
        return true;
    }
}
