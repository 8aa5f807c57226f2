/*
 * Each presenter load has one view callback: loadCollectGoods feeds showCollectGoods,
 * loadRefreshCollectGoods feeds showRefreshCollectGoods, and loadMoreCollectGoods feeds
 * showMoreCollectGoods. Any failure goes to showMessage.
 */
package com.welnora.youcar.btob.collect;

import com.peldetec.moudlelib.bean.btob.UserCollectGoods;

import java.util.List;

public class MyCollectGoodsContract {

  interface IMyCollectGoodsView{
    void showMessage(String yzlError);
    void showCollectGoods(List<UserCollectGoods.GoodListVosBean> goodListVosBeans);
    void showRefreshCollectGoods(List<UserCollectGoods.GoodListVosBean>goodListVosBeans);
    void showMoreCollectGoods(List<UserCollectGoods.GoodListVosBean>goodListVosBeans);
  }

  interface IMyCollectGoodsPresenter{
    void loadCollectGoods();
    void loadRefreshCollectGoods();
    void loadMoreCollectGoods();

  }
}
