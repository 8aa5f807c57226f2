/*
 * Declares the view callbacks and the presenter request that link OpenStoreActivity to its
 * presenter.
 */
package com.welnora.youcar.btob.store;

import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;

public class OpenStoreContract {
    interface IOpenStoreView{
        void showMessage(String message);

        void showRecharge(StoreRechargeBean bean);
    }
    interface IOpenStorePresenter {
        void initPageInfo();
    }
}
