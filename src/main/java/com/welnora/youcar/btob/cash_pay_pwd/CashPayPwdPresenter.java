/*
 * Sends the MD5 of the new payment password with the stored token through CashPayPwdModel. Success
 * passes the returned message to the view, which then closes. Failure is logged and toasted here
 * without calling the view, so the screen stays open.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import com.welnora.youcar.btob.cash_pay_pwd.model.CashPayPwdModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashPayPwdPresenter extends BasePresenter<CashPayPwdContract.ICashPayPwdView>
        implements CashPayPwdContract.ICashPayPwdPresenter {

    @Override
    public void loadCashPayPwd(String md5) {
        CashPayPwdModel model = MVPFactory.createModel(CashPayPwdModel.class, SpUtil.getToken(), md5);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String msg) {
                if (isRef()) {
                    mViewRef.get().showCashPayPwdResult(msg);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e(msg);
                // One exact server message is replaced by a different fixed toast; any other
                // failure text is shown unchanged.
                if (msg.equals("验证码失效, 请重新获取")) {
                    ToastUtil.longToast("验证码输入错误");
                } else {
                    ToastUtil.longToast(msg);
                }
            }
        });
    }
}
