/*
 * Pairs the view and presenter interfaces for the sold-goods screen: the presenter offers first
 * load, refresh, load-more and delete by id string, and the view gets one callback per outcome
 * plus a general message.
 */
package com.welnora.youcar.btob.goods_sold;

import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;

import java.util.List;

public class GoodsSoldContract {

    interface IGoodsSoldView{

        void showSoldGoods(List<GoodsSoldBean.SoldGoodsListVosBean> mList);

        void showRefreshSoldGoods(List<GoodsSoldBean.SoldGoodsListVosBean> mList);

        void showMoreSoldGoods(List<GoodsSoldBean.SoldGoodsListVosBean> mList);

        void showMessage(String msg);

        void deleteSuccess(String msg);

        void deleteError(String msg);

    }

    interface IGoodsSoldPresenter{

        void loadSoldGoods();

        void loadRefreshSoldGoods();

        void loadMoreSoldGoods();

        void deleteGoods(String goodsId);

    }
}
