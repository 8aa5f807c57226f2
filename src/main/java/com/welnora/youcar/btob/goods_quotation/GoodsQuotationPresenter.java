/*
 * Loads goods quotations page by page from the quotation model and passes each result to the view
 * when it is still attached. loadGoods and refreshLoadGoods both reset to page one and differ only
 * in the view method they call; loadMoreGoods advances the page. Each request builds a new model
 * with the page number, page size and stored token.
 */
package com.welnora.youcar.btob.goods_quotation;

import com.welnora.youcar.btob.goods_quotation.model.GoodsQuotationModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class GoodsQuotationPresenter extends BasePresenter<GoodsQuotationContract.IGoodsQuotationView>
        implements GoodsQuotationContract.IGoodsQuotationPresenter {
    /**
     * Next page to request, shared by all three loads; for example, two load-mores after a first
     * load request pages 2 then 3, ten rows each.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadGoods() {
        pageNum = 1;
        IModel model = MVPFactory.createModel(GoodsQuotationModel.class, pageNum, pageSize, SpUtil.getToken());
        model.load(new IModel.OnCompleteListener<GoodsQuotation>() {
            @Override
            public void onSuccess(GoodsQuotation result) {

                // A null body is treated as a failure and shown with a fixed message; a null list
                // inside a body is passed on for the view to handle.
                if (result != null) {
                    if (isRef()) {
                        mViewRef.get().showGoods(result.getQuotationListVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("数据加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void refreshLoadGoods() {
        // Same request as loadGoods but answered through showRefreshGoods so the view can end its
        // pull indicator.
        pageNum = 1;
        IModel model = MVPFactory.createModel(GoodsQuotationModel.class, pageNum, pageSize, SpUtil.getToken());
        model.load(new IModel.OnCompleteListener<GoodsQuotation>() {
            @Override
            public void onSuccess(GoodsQuotation result) {

                if (result != null) {
                    if (isRef()) {
                        mViewRef.get().showRefreshGoods(result.getQuotationListVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("数据加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadMoreGoods() {
        // Incremented before the request is sent; onFail leaves it as is, and only loadGoods or
        // refreshLoadGoods set it back to 1.
        pageNum++;
        IModel model = MVPFactory.createModel(GoodsQuotationModel.class, pageNum, pageSize, SpUtil.getToken());
        model.load(new IModel.OnCompleteListener<GoodsQuotation>() {
            @Override
            public void onSuccess(GoodsQuotation result) {

                if (result != null) {
                    if (isRef()) {
                        mViewRef.get().showMoreGoods(result.getQuotationListVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("数据加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }
}
