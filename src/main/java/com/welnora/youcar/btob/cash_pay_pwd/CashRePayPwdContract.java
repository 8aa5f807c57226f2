/*
 * Pairs the view callbacks the presenter reports results to with the requests the activity makes
 * of the presenter.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

public class CashRePayPwdContract {  
  
    interface ICashRePayPwdView {

        void showSmsResult(String result);

        void showCashRePayPwdResult(String result);
    }

    interface ICashRePayPwdPresenter {
        void loadCashRePayPwd(String phone, String code, String cashPayPwd);

        void loadIdentifySms(String phone);
    }  
  
}
