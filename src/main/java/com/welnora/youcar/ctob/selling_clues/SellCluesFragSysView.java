/*
 * Declares the contracts for the system sell-clue list: the presenter exposes three load triggers,
 * and the view receives BuyStoreSysApplySell lists for each trigger or a failure signal.
 */
package com.welnora.youcar.ctob.selling_clues;

import com.peldetec.moudlelib.bean.btob.StoreApplySellSys;

import java.util.List;

public class SellCluesFragSysView {
    interface ISellCluesFragPresenter {
        void loadList();

        void loadRefreshList();

        void loadMoreList();
    }

    interface ISellCluesFragView {
        void showList(List<StoreApplySellSys.BuyStoreSysApplySell> data);

        void showRefreshList(List<StoreApplySellSys.BuyStoreSysApplySell> data);

        void showMoreList(List<StoreApplySellSys.BuyStoreSysApplySell> data);

        void fail();
    }
}
