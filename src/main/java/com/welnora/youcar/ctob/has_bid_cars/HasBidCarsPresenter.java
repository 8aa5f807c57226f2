/*
 * Loads the signed-in user's bid list one page at a time and carries out single bid actions,
 * passing each result to the attached view. List requests go through HasBidCarsModel with the
 * stored token. Their items pass through DisplaceCarPresenter.formatSurplusTime and then reach
 * showList, showRefreshList or showMoreList. The only shared state is pageNum: loadList and
 * refreshList reset it to 1, and loadMoreList advances it. Saving, deleting and querying a bid
 * each build their own model and report success to the view and failure as a toast. Every view
 * call first checks isRef(), since the view can be gone before the async reply arrives.
 */
package com.welnora.youcar.ctob.has_bid_cars;

import com.welnora.youcar.ctob.bidcar_detail.model.BidCarModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.welnora.youcar.ctob.has_bid_cars.model.GoodsBidInfoModel;
import com.welnora.youcar.ctob.has_bid_cars.model.HasBidCarsDelModel;
import com.welnora.youcar.ctob.has_bid_cars.model.HasBidCarsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.HasBidCars;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class HasBidCarsPresenter extends BasePresenter<HasBidCarsContract.IHasBidCarsView>
        implements HasBidCarsContract.IHasBidCarsPresenter{
    /**
     * Page size sent with every list request; the server is asked for at most 10 items per page.
     */
    private int pageSize = 10;
    /**
     * Page to request next. It is 1-based and shared by all three list methods, so a refresh in
     * the middle of paging restarts from page 1.
     */
    private int pageNum = 1;


    @Override
    public void loadList() {
        // Reset before the request, so a first load always asks for page 1 whatever paging went
        // before.
        pageNum = 1;
        MVPFactory.createModel(HasBidCarsModel.class,
                SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<HasBidCars>() {
                    @Override
                    public void onSuccess(HasBidCars hasBidCars) {
                        // A null body, a null list and an empty list are all treated alike: the
                        // view gets null and decides what an empty screen looks like.
                        if (hasBidCars == null || hasBidCars.getBuyBidGoodsVos() == null || hasBidCars.getBuyBidGoodsVos().isEmpty()) {
                            if (isRef()){
                                mViewRef.get().showList(null);
                            }
                            return ;
                        }
                        // Items are reformatted by the shared helper before display, so the view
                        // never gets the raw server list.
                        List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(hasBidCars.getBuyBidGoodsVos());
                        if (isRef()){
                            mViewRef.get().showList(list);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Only the initial load tells the view about a failure; refreshList and
                        // loadMoreList only log.
                        if (isRef()){
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void refreshList() {
        pageNum = 1;
        MVPFactory.createModel(HasBidCarsModel.class, SpUtil.getToken()
        ,pageNum, pageSize)
                .load(new IModel.OnCompleteListener<HasBidCars>() {
                    @Override
                    public void onSuccess(HasBidCars hasBidCars) {
                        if (hasBidCars == null || hasBidCars.getBuyBidGoodsVos() == null || hasBidCars.getBuyBidGoodsVos().isEmpty()) {
                            if (isRef()){
                                mViewRef.get().showRefreshList(null);
                            }
                            return ;
                        }

                        List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(hasBidCars.getBuyBidGoodsVos());
                        if (isRef()){
                            mViewRef.get().showRefreshList(list);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreList() {
        // Incremented before the request and never rolled back. After a failed or empty page, the
        // next call asks for the page after it: after pages 1 and 2, a failed page 3 makes the
        // next call request page 4.
        pageNum++;
        MVPFactory.createModel(HasBidCarsModel.class, SpUtil.getToken()
        ,pageNum, pageSize)
                .load(new IModel.OnCompleteListener<HasBidCars>() {
                    @Override
                    public void onSuccess(HasBidCars hasBidCars) {
                        if (hasBidCars == null || hasBidCars.getBuyBidGoodsVos() == null || hasBidCars.getBuyBidGoodsVos().isEmpty()) {
                            if (isRef()){
                                mViewRef.get().showMoreList(null);
                            }
                            return ;
                        }

                        List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(hasBidCars.getBuyBidGoodsVos());
                        if (isRef()){
                            mViewRef.get().showMoreList(list);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void saveGoodsBidInfo(Integer goodsId, Integer circleId, Integer bidPrice, Integer bidCount, String remark, Integer goodsBidId) {
        // goodsBidId is not part of the request. It is only handed back to showSaveBid with the
        // success text, so the view can tell which row the new bid belongs to.
        MVPFactory.createModel(BidCarModel.class
                , SpUtil.getToken(), goodsId, circleId, bidPrice, bidCount, remark)
                .load(new IModel.OnCompleteListener<BidSaveResult>() {
                    @Override
                    public void onSuccess(BidSaveResult bidSaveResult) {
                        if (isRef()){
                            mViewRef.get().showSaveBid("投标成功", goodsBidId);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures go straight to a toast without the isRef() check, and the view
                        // gets no call.
                        ToastUtil.shortToast(message);
                    }
                });
    }

    @Override
    public void delUserBuyGoodsBid(Integer goodsBidId) {
        // Deletes one bid by its id. On success the view only gets showDelMsg, with no id or new
        // list, so any reload is left to the view.
        MVPFactory.createModel(HasBidCarsDelModel.class, SpUtil.getToken(), goodsBidId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()){
                            mViewRef.get().showDelMsg();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtil.shortToast(message);
                    }
                });
    }

    @Override
    public void getUserGoodsBidInfo(Integer goodsId, Integer circleId) {
        MVPFactory.createModel(GoodsBidInfoModel.class, SpUtil.getToken(), goodsId, circleId)
                .load(new IModel.OnCompleteListener<GoodsBidInfo>() {
                    @Override
                    public void onSuccess(GoodsBidInfo goodsBidInfo) {
                        // The result is forwarded without a null check, so showUserGoodsBidInfo
                        // must handle whatever the model delivers.
                        if (isRef()){
                            mViewRef.get().showUserGoodsBidInfo(goodsBidInfo);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtil.shortToast(message);
                    }
                });
    }
}
