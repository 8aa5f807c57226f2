/*
 * Drives the warehouse goods screen by creating request models through MVPFactory and reporting
 * their results to the attached view. Three methods fetch pages of goods and differ only in page
 * handling and in which view method gets the list: the initial load and refresh reset pageNum to
 * 1, and load-more advances it first. The other three methods send single-goods actions (delete,
 * mark as sold offline, put back on shelf) and report success through a matching view method.
 * Every callback checks isRef() before calling the view, because the reply can arrive after the
 * view is gone.
 */
package com.welnora.youcar.btob.goods_warehouse;

import com.welnora.youcar.btob.goods.model.OfflineSoldGoods;
import com.welnora.youcar.btob.goods_sold.model.GoodsDeleteModel;
import com.welnora.youcar.btob.goods_warehouse.model.GoodsWarehouseModel;
import com.welnora.youcar.btob.goods_warehouse.model.ReshelfGoodsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.WarehouseGoods;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class GoodsWarehousePresenter extends BasePresenter<GoodsWarehouseContract.IGoodsWarehouseView> implements GoodsWarehouseContract.IGoodsWarehousePresenter {
    /**
     * One-based page counter shared by the three list loads. For example, after
     * loadWarehouseGoods, two loadMoreWarehouseGoods calls request pages 2 and 3.
     */
    private int pageNum=1;
    /**
     * Every list request uses this fixed page size.
     */
    private int pageSize=10;

    @Override
    public void loadWarehouseGoods() {
        // Resetting here makes the initial load start at page 1 even after earlier load-more
        // calls.
        pageNum=1;
        // The page, the size and the saved token are passed in the same order as the numbered
        // @Param fields of GoodsWarehouseModel.
        MVPFactory.createModel(GoodsWarehouseModel.class,pageNum,pageSize,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<WarehouseGoods>() {
                    @Override
                    public void onSuccess(WarehouseGoods warehouseGoods) {
                        // A null body counts as a failure and shows a fixed load-failure message
                        // instead of an empty list.
                        if (warehouseGoods!=null){
                            // isRef() guards mViewRef.get(), since the view may have detached
                            // while the request was in flight.
                            if (isRef()){
                                mViewRef.get().showWarehouseGoods(warehouseGoods.getWarehouseGoodsListVos());
                            }
                        }else {
                            if (isRef()){
                                mViewRef.get().showMessage("数据加载失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(String fail) {
                        if (isRef()){
                            mViewRef.get().showMessage(fail);
                        }
                    }
                });
    }

    @Override
    public void loadRefreshWarehouseGoods() {
        pageNum=1;
        MVPFactory.createModel(GoodsWarehouseModel.class,pageNum,pageSize,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<WarehouseGoods>() {
                    @Override
                    public void onSuccess(WarehouseGoods warehouseGoods) {
                        if (warehouseGoods!=null){
                            if (isRef()){
                                // Refresh uses its own view callback, so the view can tell a
                                // pull-to-refresh result apart from the first load.
                                mViewRef.get().showRefreshWarehouseGoods(warehouseGoods.getWarehouseGoodsListVos());
                            }
                        }else {
                            if (isRef()){
                                mViewRef.get().showMessage("数据加载失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(String fail) {
                        if (isRef()){
                            mViewRef.get().showMessage(fail);
                        }
                    }
                });
    }

    @Override
    public void loadMoreWarehouseGoods() {
        // The counter moves forward before the request, so it asks for the page after the last one
        // loaded.
        pageNum++;
        MVPFactory.createModel(GoodsWarehouseModel.class,pageNum,pageSize,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<WarehouseGoods>() {
                    @Override
                    public void onSuccess(WarehouseGoods warehouseGoods) {
                        if (warehouseGoods!=null){
                            if (isRef()){
                                // The page's list is passed to the view to be appended.
                                mViewRef.get().showMoreSoldWarehouseGoods(warehouseGoods.getWarehouseGoodsListVos());
                            }
                        }else {
                            if (isRef()){
                                mViewRef.get().showMessage("数据加载失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(String fail) {
                        if (isRef()){
                            mViewRef.get().showMessage(fail);
                        }
                    }
                });
    }

    @Override
    public void deleteGoods(String id) {
        // The id and token are passed as the two numbered parameters of GoodsDeleteModel.
        MVPFactory.createModel(GoodsDeleteModel.class,id,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()){
                            mViewRef.get().deleteSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String fail) {
                        if (isRef()){
                            mViewRef.get().deleteError(fail);
                        }
                    }
                });
    }

    @Override
    public void doOfflineSoldGoods(String id) {
        MVPFactory.createModel(OfflineSoldGoods.class,id,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()){
                            mViewRef.get().offlineSoldGoodsSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String fail) {
                        if (isRef()){
                            // Failures of this action are reported through the same deleteError
                            // callback that deletion uses.
                            mViewRef.get().deleteError(fail);
                        }
                    }
                });
    }

    @Override
    public void onReshelf(int goodsId) {
        // The int id is turned into a String because ReshelfGoodsModel stores goodsId as a String.
        MVPFactory.createModel(ReshelfGoodsModel.class,goodsId+"",SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()){
                            mViewRef.get().reshelfSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String fail) {
                        if (isRef()){
                            // A failed reshelf is also reported through deleteError.
                            mViewRef.get().deleteError(fail);
                        }
                    }
                });
    }
}
