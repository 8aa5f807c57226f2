/*
 * Declares the contracts for the sell-clue list: the presenter offers first-load, refresh and
 * load-more triggers, and the view takes BuyStoreApplySell lists for each one or a failure call.
 */
package com.welnora.youcar.ctob.selling_clues;

import com.peldetec.moudlelib.bean.btob.StoreApplySell;

import java.util.List;

public class SellCluesFragView {
    interface ISellCluesFragPresenter {
        void loadList();

        void loadRefreshList();

        void loadMoreList();
    }

    interface ISellCluesFragView {
        void showList(List<StoreApplySell.BuyStoreApplySell> data);

        void showRefreshList(List<StoreApplySell.BuyStoreApplySell> data);

        void showMoreList(List<StoreApplySell.BuyStoreApplySell> data);

        void fail();
    }
}
