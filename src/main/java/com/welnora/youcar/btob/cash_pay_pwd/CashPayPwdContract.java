/*
 * Declares the password-setting presenter, which takes an MD5 hash, and the view, which shows the
 * result message.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

public class CashPayPwdContract {

    interface ICashPayPwdPresenter {
        void loadCashPayPwd(String md5);

    }

    interface ICashPayPwdView {
        void showCashPayPwdResult(String msg);
    }
}
