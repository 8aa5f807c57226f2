/*
 * Declares the interfaces between the withdrawal screen and its presenter: the view shows bank
 * info and submit success, and the presenter loads and submits.
 */
package com.welnora.youcar.ctob.cashoutbig;

import com.peldetec.moudlelib.bean.btob.BankInfo;

public class CashoutbigContract {
    interface ICashoutbigView {
        void showBigAdvanceInfo(BankInfo bankInfo);

        void showBigAdvanceSuccess();
    }

    interface ICashoutbigPresenter {
        void loadBigAdvanceInfo();
        void loadBigAdvance( String money, String userName, String bankNumber, String bankName, String accountPassword);
    }
}
