/*
 * Asks the server to add the current user to a circle and passes the server's reply text to the
 * view. The model gets the stored token and the circle id. On success the text is shown only while
 * a view is attached. On failure a toast and a log entry are made whether or not a view is
 * attached.
 */
package com.welnora.youcar.ctob.qrcode;

import com.welnora.youcar.ctob.qrcode.model.QrCodeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class QrCodePresenter extends BasePresenter<QrCodeContract.IQrCodeView> implements QrCodeContract.IQrCodePresenter {
    @Override
    public void loadJoinCircle(Integer circleId) {
        // Argument order matters: the token fills the model's @Param(1) field and circleId fills
        // @Param(2).
        IModel model = MVPFactory.createModel(QrCodeModel.class, SpUtil.getToken(), circleId);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (isRef()) {
                    mViewRef.get().showMsg(s);
                }
            }

            @Override
            public void onFail(String err) {
                ToastUtil.shortToast(err);
                LogUtil.e(err);
            }
        });
    }
}
