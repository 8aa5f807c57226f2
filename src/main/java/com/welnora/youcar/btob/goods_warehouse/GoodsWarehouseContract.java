/*
 * Pairs the presenter and view interfaces of the warehouse goods screen. The view calls the
 * presenter to load, refresh, page, mark sold, reshelve or delete, and the presenter answers
 * through the view's list, message and per-action success methods. Marking sold and deleting take
 * an id string, while reshelving takes one int id.
 */
package com.welnora.youcar.btob.goods_warehouse;

import com.peldetec.moudlelib.bean.btob.WarehouseGoods;

import java.util.List;

public class GoodsWarehouseContract {

    interface IGoodsWarehousePresenter {
        void loadWarehouseGoods();

        void loadRefreshWarehouseGoods();

        void loadMoreWarehouseGoods();

        /**
         * 标记已售
         */
        void doOfflineSoldGoods(String goodsIds);

        /**
         * 重新上架
         * @param goodsId
         */
        void onReshelf(int goodsId);

        void deleteGoods(String goodsIds);
    }

    interface IGoodsWarehouseView {

        void showWarehouseGoods(List<WarehouseGoods.WarehouseGoodsListVosBean> list);

        void showRefreshWarehouseGoods(List<WarehouseGoods.WarehouseGoodsListVosBean> list);

        void showMoreSoldWarehouseGoods(List<WarehouseGoods.WarehouseGoodsListVosBean> list);

        void showMessage(String msg);

        void deleteSuccess(String msg);

        void deleteError(String msg);

        void offlineSoldGoodsSuccess(String msg);

        void reshelfSuccess(String msg);
    }
}
