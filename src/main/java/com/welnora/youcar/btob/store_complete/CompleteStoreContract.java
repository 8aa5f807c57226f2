/*
 * Pairs the store-completion view and presenter: the presenter saves base info and fetches an
 * upload token, and reports back through the view's callbacks.
 */
package com.welnora.youcar.btob.store_complete;

import com.peldetec.moudlelib.bean.btob.StoreBean;

public class CompleteStoreContract {

    interface ICompleteStoreView {

        void saveSuccess(String s);

        void showMessage(String msg);

        void loadToken(String token);

    }

    interface ICompleteStorePresenter {

        void saveStoreBaseInfo(StoreBean storeBean);

        void initQiNiuToken();
    }

}
