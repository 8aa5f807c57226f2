/*
 * Loads the sold-goods list page by page and deletes goods, passing each result to the attached
 * view. The three load methods share pageNum: the first load and the refresh set it back to 1,
 * while load-more advances it before asking for the next page. Each request builds a fresh model
 * through MVPFactory and answers through a listener that touches the view only when isRef() holds.
 * A null list bean counts as a failure and gets a fixed message.
 */
package com.welnora.youcar.btob.goods_sold;

import com.welnora.youcar.btob.goods_sold.model.GoodsDeleteModel;
import com.welnora.youcar.btob.goods_sold.model.GoodsSoldModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class GoodsSoldPresenter extends BasePresenter<GoodsSoldContract.IGoodsSoldView>
        implements GoodsSoldContract.IGoodsSoldPresenter {

    /**
     * Page index shared by all three load methods, starting at 1; e.g. a first load followed by
     * two load-mores asks for pages 1, 2 and 3.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;

    public GoodsSoldPresenter() {
    }

    @Override
    public void loadSoldGoods() {
        pageNum = 1;
        // Arguments follow the @Param order of GoodsSoldModel: pageNum, pageSize, token.
        MVPFactory.createModel(GoodsSoldModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<GoodsSoldBean>() {
                    @Override
                    public void onSuccess(GoodsSoldBean bean) {
                        // A null bean shows the load-failure message instead of an empty list.
                        if (bean != null) {
                            if(isRef()) mViewRef.get().showSoldGoods(bean.getSoldGoodsListVos());
                        } else {
                            if(isRef()) mViewRef.get().showMessage("数据加载失败");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if(isRef()) mViewRef.get().showMessage(message);

                    }
                });
    }

    @Override
    public void loadRefreshSoldGoods() {
        pageNum = 1;
        MVPFactory.createModel(GoodsSoldModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<GoodsSoldBean>() {
                    @Override
                    public void onSuccess(GoodsSoldBean bean) {
                        if (bean != null) {
                            // Same as the first load except that the list goes to
                            // showRefreshSoldGoods.
                            if(isRef()) mViewRef.get().showRefreshSoldGoods(bean.getSoldGoodsListVos());
                        } else {
                            if(isRef()) mViewRef.get().showMessage("数据加载失败");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if(isRef()) mViewRef.get().showMessage(message);
                    }
                });
    }

    @Override
    public void loadMoreSoldGoods() {
        // Advanced before the request so the model fetches the page after the last one shown.
        pageNum += 1;
        MVPFactory.createModel(GoodsSoldModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<GoodsSoldBean>() {
                    @Override
                    public void onSuccess(GoodsSoldBean bean) {
                        if (bean != null) {
                            if(isRef()) mViewRef.get().showMoreSoldGoods(bean.getSoldGoodsListVos());
                        } else {
                            if(isRef()) mViewRef.get().showMessage("数据加载失败");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if(isRef()) mViewRef.get().showMessage(message);
                    }
                });
    }

    @Override
    public void deleteGoods(String goodsIds) {
        // goodsIds and token fill GoodsDeleteModel's @Param slots 1 and 2 in that order; the
        // outcome goes to deleteSuccess or deleteError.
        MVPFactory.createModel(GoodsDeleteModel.class, goodsIds, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if(isRef()) mViewRef.get().deleteSuccess(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        if(isRef()) mViewRef.get().deleteError(msg);
                    }
                });
    }
}
