/*
 * Pairs the presenter and view interfaces for the on-sale vehicle list. GoodsInStoreActivity
 * implements the view side and calls the presenter for the first page, pull-to-refresh, load-more
 * and the three vehicle actions, receiving results through the show and success methods.
 */
package com.welnora.youcar.btob.goods;

import com.peldetec.moudlelib.bean.btob.UserInStoreGoods;

import java.util.List;

/**
 * Description:已上架在售的车源
 *
 */

public class GoodsInStoreContract {
    //Presenter层接口
    interface IGoodsInStorePresenter{
        void loadGoods();
        void refreshLoadGoods();
        void loadMoreGoods();

        void doStoreGoodsToWarehouse(int id);

        void doOfflineSoldGoods(String id);
        /**
         * Either price may be null when only the other one was entered; non-null values are in
         * yuan.
         */
        void modifyPrice(int id,Integer wholesalePrice, Integer retailPrice);
    }
    //View层接口
    interface IGoodsInStoreView{
        void showMessage(String msg);
        void showGoods(List<UserInStoreGoods.UserInStoreGoodsListVosBean> goodsList);
        void showRefreshGoods(List<UserInStoreGoods.UserInStoreGoodsListVosBean> goodsList);
        void showMoreGoods(List<UserInStoreGoods.UserInStoreGoodsListVosBean> goodsList);

        void storeGoodsToWarehouseSuccess(String msg);
        void offlineSoldGoodsSuccess(String msg);
        void modifyPriceSuccess(String msg);
        void operateMessage(String msg);
    }
}
