/*
 * Pairs three list requests, each keyed by the car owner phone, with the view callbacks that
 * answer them: a first load, a pull-down refresh and a next-page load. fail is the extra callback
 * the presenter uses when the first load fails.
 */
package com.welnora.youcar.ctob.selling_clues_select;

import com.peldetec.moudlelib.bean.btob.StoreApplySell;

import java.util.List;

public class SellingCluesSelectContract {

    interface ISellingCluesSelectPresenter {

        void loadList(String carOwnerPhone);

        void loadRefreshList(String carOwnerPhone);

        void loadMoreList(String carOwnerPhone);
    }

    interface ISellingCluesSelectView {
        void showList(List<StoreApplySell.BuyStoreApplySell> list);

        void showRefreshList(List<StoreApplySell.BuyStoreApplySell> list);

        void showMoreList(List<StoreApplySell.BuyStoreApplySell> list);

        void fail();
    }

}
