/*
 * Pairs the presenter's three load requests (first page, refresh, next page) with the view
 * callbacks that receive each result, plus one failure callback.
 */
package com.welnora.youcar.ctob.selling_clues;

import com.peldetec.moudlelib.bean.btob.StoreApplySell;

import java.util.List;

public class SellingCluesContract {

    interface ISellingCluesPresenter{
        void loadList();
        void loadRefreshList();
        void loadMoreList();
    }

    interface ISellingCluesView{
        void showList(List<StoreApplySell.BuyStoreApplySell> list);
        void showRefreshList(List<StoreApplySell.BuyStoreApplySell> list);
        void showMoreList(List<StoreApplySell.BuyStoreApplySell> list);
        void fail();
    }

}
