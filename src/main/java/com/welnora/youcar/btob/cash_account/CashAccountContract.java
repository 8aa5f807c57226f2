/*
 * Declares what the cash-account screen asks its presenter for (load the account, submit a
 * withdrawal) and the callbacks it receives back.
 */
package com.welnora.youcar.btob.cash_account;

import com.peldetec.moudlelib.bean.btob.CashAccount;

public class CashAccountContract {

    interface ICashAccountPresenter {

        void loadCash();

        void loadOutPrice(String price, String password);

    }

    interface ICashAccountView {

        void showCash(CashAccount cash);

        void showOutPriceSuccess();
    }
}
