/*
 * Drives the hall-selling list. It loads pages of the user's goods through HasSellingModel with
 * the saved token and a page counter, and formats each page through
 * DisplaceCarPresenter.formatSurplusTime. It hands the result to the view only when isRef passes.
 * Loads and refreshes reset to page 1, while load-more first moves the counter forward. The
 * mark-sold and take-down actions call their own models with the goods id, and the view reloads
 * the list on success.
 */
package com.welnora.youcar.ctob.hall_selling;

import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.welnora.youcar.ctob.hall_selling.model.HasSellingDownCarModel;
import com.welnora.youcar.ctob.hall_selling.model.HasSellingModel;
import com.welnora.youcar.ctob.hall_selling.model.HasSellingOfflineModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

/**
 * P层
 */

public class HallSellingPresenter extends BasePresenter<HallSellingContract.IHallSellingView>
        implements HallSellingContract.IHallSellingPresenter {

    /**
     * pageSize is fixed at 10, and pageNum is the last page asked for. For example, loadList
     * followed by two loadMoreList calls asks for pages 1, 2 and 3, which are rows 21 to 30 last.
     */
    private int pageSize = 10;
    private int pageNum = 1;


    @Override
    public void loadList() {
        // Reset before the request, so the next loadMoreList asks for page 2.
        pageNum = 1;
        MVPFactory.createModel(HasSellingModel.class, SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods body) {
                        // A null body, a null userGoodsVos or an empty userGoodsVos is sent on as
                        // showList(null), which the view shows as the empty layout.
                        if (body != null && body.getUserGoodsVos() != null && !body.getUserGoodsVos().isEmpty()) {
                            final List<BidCarDetailItem.BuyGoodsBean> list =
                                    DisplaceCarPresenter.formatSurplusTime(body.getUserGoodsVos());
                            // mViewRef is used only after isRef passes, and that check comes
                            // before every view call in this class.
                            if (isRef()) {
                                mViewRef.get().showList(list);
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            // This is the only failure path that notifies the view; the view then
                            // keeps its rows or shows the empty layout.
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void refreshList() {
        pageNum = 1;
        MVPFactory.createModel(HasSellingModel.class, SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods body) {
                        if (body != null && body.getUserGoodsVos() != null && !body.getUserGoodsVos().isEmpty()) {
                            final List<BidCarDetailItem.BuyGoodsBean> list =
                                    DisplaceCarPresenter.formatSurplusTime(body.getUserGoodsVos());
                            if (isRef()) {
                                mViewRef.get().showRefreshList(list);
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showRefreshList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only a log line is written, and the view is not called.
                        if (isRef()) {
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreList() {
        // Moves forward before the request and is not moved back on failure or on an empty page,
        // so the next load-more asks for the page after this one.
        pageNum += 1;
        MVPFactory.createModel(HasSellingModel.class, SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods body) {
                        if (body != null && body.getUserGoodsVos() != null && !body.getUserGoodsVos().isEmpty()) {
                            final List<BidCarDetailItem.BuyGoodsBean> list =
                                    DisplaceCarPresenter.formatSurplusTime(body.getUserGoodsVos());
                            if (isRef()) {
                                mViewRef.get().showMoreList(list);
                            }
                        } else {
                            if (isRef()) {
                                // An empty page is sent on as null, and the view then only stops
                                // its load-more spinner.
                                mViewRef.get().showMoreList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    //标记已售
    @Override
    public void offlineHasSell(Integer goodsId) {
        // The response body is ignored. Success alone calls showOfflineSuccess, with an empty
        // message.
        MVPFactory.createModel(HasSellingOfflineModel.class, SpUtil.getToken(), goodsId)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods unused) {
                        if (isRef()) {
                            mViewRef.get().showOfflineSuccess("");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    //下架
    @Override
    public void downCar(Integer goodsId) {
        // The model's result string goes to the view unchanged, and the view shows it as a toast.
        MVPFactory.createModel(HasSellingDownCarModel.class, SpUtil.getToken(), goodsId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (isRef()) {
                            mViewRef.get().showDown(result);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }
}
