/*
 * Declares what the offline store presenter and view offer each other: the presenter submits an
 * application with ten values, and the view receives either the server's message or a failure
 * message.
 */
package com.welnora.youcar.ctob.offline_store;

public class OfflineStoreContract {
    interface IOfflineStorePresenter {
        void loadApplyBuyStore(Integer applyType, Integer regionId, String storeArea, String storeAddress,
                               String contacts, String contactsPhone, String coordinate, String storeName,
                               String launchTime, String pictures);
    }
    interface IOfflineStoreView {
        void showApplyResult(String msg);
        void fail(String msg);
    }
}
