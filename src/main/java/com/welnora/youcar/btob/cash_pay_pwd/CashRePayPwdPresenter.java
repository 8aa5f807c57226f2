/*
 * Turns the activity's two requests into model loads and sends the outcomes back. Each call builds
 * a fresh model from the stored token and the given inputs. Success reaches the view only while it
 * is still attached, and a failure shows a toast directly.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import com.welnora.youcar.btob.cash_pay_pwd.model.CashGetSmsCodeModel;
import com.welnora.youcar.btob.cash_pay_pwd.model.CashRePayPwdModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashRePayPwdPresenter extends BasePresenter<CashRePayPwdContract.ICashRePayPwdView> implements CashRePayPwdContract.ICashRePayPwdPresenter  {
    @Override
    public void loadCashRePayPwd(String phone, String code, String cashPayPwd) {
        // A new model is created for each submission, carrying the saved token, the phone, the
        // code and the MD5 digest; the result comes back through the listener.
        CashRePayPwdModel model = MVPFactory.createModel(CashRePayPwdModel.class, SpUtil.getToken(),phone,code,cashPayPwd);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                // isRef checks that the view reference is still present, so a result that arrives
                // after the screen has gone is dropped.
                if (isRef())
                    mViewRef.get().showCashRePayPwdResult(result);
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("修改支付密码失败");
                // One exact server message about an expired code is replaced with a different
                // toast; any other message is shown as received.
                if(message.equals("验证码失效, 请重新获取")){
                    ToastUtil.longToast("验证码输入错误");
                }else {
                    ToastUtil.longToast(message);
                }
            }
        });
    }

    @Override
    public void loadIdentifySms(String phone) {
        // Same pattern as the password reset, with only the token and phone sent.
        CashGetSmsCodeModel model = MVPFactory.createModel(CashGetSmsCodeModel.class, SpUtil.getToken(),phone);
        model.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                // On success the view starts its resend countdown; on failure nothing is locked,
                // so the user can ask again at once.
                if (isRef())
                    mViewRef.get().showSmsResult(result);
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("获取验证码失败");
                ToastUtil.longToast(message);
            }
        });
    }
}
