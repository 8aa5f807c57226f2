/*
 * Loads the detail of one of the user's bids, splits it into the parts the "my bid" view shows,
 * and also submits new bids or fetches a car's bid info. loadCarBidList and loadRefreshList both
 * request page 1 through MineBidModel with the stored token. They then work out the vehicle's
 * remaining sale time from its goods type, keep at most three other bidders' entries, and push car
 * detail, own bid, bid list, price and the whole response to the view. The other calls pass their
 * model result to a single view method, and failures are only logged or toasted.
 */
package com.welnora.youcar.ctob.mine_bid;

import android.text.TextUtils;

import com.welnora.youcar.ctob.bidcar_detail.model.BidCarModel;
import com.welnora.youcar.ctob.has_bid_cars.model.GoodsBidInfoModel;
import com.welnora.youcar.ctob.mine_bid.model.MineBidModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.MineBid;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投标
 */
public class MineBidPresenter extends BasePresenter<MineBidContract.IMineBidView>
        implements MineBidContract.IMineBidPresenter {
    /**
     * Page index sent with each detail request; both load methods reset it to 1 before building
     * the model, so every request shown asks for the first page.
     */
    private int pageNum = 1;
    /**
     * Fixed page size of 10, sent as the fourth model parameter.
     */
    private int pageSize = 10;

    @Override
    public void loadCarBidList(int buyGoodsBidId) {
        pageNum = 1;
        // Arguments after the class follow MineBidModel's @Param order: token, buyGoodsBidId,
        // pageNum, pageSize.
        MVPFactory.createModel(MineBidModel.class, SpUtil.getToken(), buyGoodsBidId, pageNum, pageSize).load(new IModel.OnCompleteListener<MineBid>() {
            @Override
            public void onSuccess(MineBid mineBid) {
                if (mineBid != null) {
                    // Nothing reaches the view unless isRef() returns true.
                    if (isRef()) {
                        if (mineBid.getBuyUserGoodsVo() != null) {
                            //按车辆类型确定在售时长（小时）
                            int hour = 0;
                            // Sale hours by goods type: 1 gives 24, 5 gives 72, 10 gives 240 and
                            // 20 gives 3; any other type keeps 0, and no surplus time is set.
                            if (mineBid.getBuyUserGoodsVo().getGoodsType() == 1) {
                                hour = 24;
                            } else if (mineBid.getBuyUserGoodsVo().getGoodsType() == 5) {
                                hour = 72;
                            } else if (mineBid.getBuyUserGoodsVo().getGoodsType() == 10) {
                                hour = 240;
                            } else if (mineBid.getBuyUserGoodsVo().getGoodsType() == 20) {
                                hour = 3;
                            }
                            // Example: goods type 5 with a non-empty inSellTime calls
                            // getHourOffset(inSellTime, 72), and getSurplusTime of that end string
                            // is written onto the vehicle before the view receives it; an empty
                            // inSellTime leaves surplus time untouched.
                            if (hour != 0 && !TextUtils.isEmpty(mineBid.getBuyUserGoodsVo().getInSellTime())) {
                                String inSellTime = mineBid.getBuyUserGoodsVo().getInSellTime();
                                String end = DateUtils.getHourOffset(inSellTime, hour);
                                long surplusTime = DateUtils.getSurplusTime(end);
                                mineBid.getBuyUserGoodsVo().setSurplusTime(surplusTime);
                            }
                        }
                        // showCarDetail is called even when the vehicle is null, and only after
                        // its surplus time has been filled in.
                        mViewRef.get().showCarDetail(mineBid.getBuyUserGoodsVo());
                        // goodsStatus stays null when the response has no vehicle, and that null
                        // is passed on to showMyBidInfo and showCarBidList.
                        Integer goodsStatus = null;
                        if (mineBid.getBuyUserGoodsVo() != null)
                            goodsStatus = mineBid.getBuyUserGoodsVo().getGoodsStatus();
                        mViewRef.get().showMyBidInfo(mineBid.getMyBuyGoodsBidInfoVos(), goodsStatus);
                        List<MineBid.OthersBuyGoodsBidInfoVo> buyGoodsBidInfoVoList = new ArrayList<>();
                        if (mineBid.getOthersBuyGoodsBidInfoVo() != null && mineBid.getOthersBuyGoodsBidInfoVo().size() > 0) {
                            List<MineBid.OthersBuyGoodsBidInfoVo> buyGoodsBidInfoVos = mineBid.getOthersBuyGoodsBidInfoVo();
                            for (int i = 0; i < buyGoodsBidInfoVos.size(); i++) {
                                // Only indices 0 to 2 are copied, so a list of five bidders yields
                                // three; each copied entry first gets the response-level
                                // isOtherBid flag.
                                if (i <= 2) {
                                    MineBid.OthersBuyGoodsBidInfoVo bidInfoVo = buyGoodsBidInfoVos.get(i);
                                    bidInfoVo.setIsOtherBid(mineBid.getIsOtherBid());
                                    buyGoodsBidInfoVoList.add(bidInfoVo);
                                }
                            }

                        }
                        // bidType and circleIsOtherBid default to 0 when there is no own-bid info;
                        // otherwise they take whatever the own-bid object holds.
                        Integer bidType = 0;
                        if (mineBid.getMyBuyGoodsBidInfoVos() != null)
                            bidType = mineBid.getMyBuyGoodsBidInfoVos().getBidType();
                        Integer circleIsOtherBid = 0;
                        if (mineBid.getMyBuyGoodsBidInfoVos() != null)
                            circleIsOtherBid = mineBid.getMyBuyGoodsBidInfoVos().getCircleIsOtherBid();

                        mViewRef.get().showCarBidList(buyGoodsBidInfoVoList, mineBid.getIsOtherBid(),
                                bidType,
                                circleIsOtherBid,
                                mineBid.getUserGoodsBidInfoResVo(), goodsStatus);
                        mViewRef.get().showPriceAndShow(mineBid.getUserBidOrderMoney());
                        mViewRef.get().showAll(mineBid);
                    }
                } else {
                    // A null response still calls showCarBidList, with every argument null.
                    if (isRef())
                        mViewRef.get().showCarBidList(null, null, null, null, null, null);
                }
            }

            @Override
            public void onFail(String message) {
                // Failures are only logged; the view is not notified.
                LogUtil.e( "列表数据失败");
            }
        });
    }

    @Override
    public void loadRefreshList(int buyGoodsBidId) {
        // Same request and vehicle handling as loadCarBidList, but the trimmed bidder list goes to
        // showRefreshList instead of showCarBidList, and own-bid info is sent after the price.
        pageNum = 1;
        MVPFactory.createModel(MineBidModel.class, SpUtil.getToken(), buyGoodsBidId, pageNum, pageSize).load(new IModel.OnCompleteListener<MineBid>() {
            @Override
            public void onSuccess(MineBid mineBid) {
                if (mineBid != null) {
                    if (isRef()) {
                        if (mineBid.getBuyUserGoodsVo() != null) {
                            //按车辆类型确定在售时长（小时）
                            int hour = 0;
                            if (mineBid.getBuyUserGoodsVo().getGoodsType() == 1) {
                                hour = 24;
                            } else if (mineBid.getBuyUserGoodsVo().getGoodsType() == 5) {
                                hour = 72;
                            } else if (mineBid.getBuyUserGoodsVo().getGoodsType() == 10) {
                                hour = 240;
                            } else if (mineBid.getBuyUserGoodsVo().getGoodsType() == 20) {
                                hour = 3;
                            }
                            if (hour != 0 && !TextUtils.isEmpty(mineBid.getBuyUserGoodsVo().getInSellTime())) {
                                String inSellTime = mineBid.getBuyUserGoodsVo().getInSellTime();
                                String end = DateUtils.getHourOffset(inSellTime, hour);
                                long surplusTime = DateUtils.getSurplusTime(end);
                                mineBid.getBuyUserGoodsVo().setSurplusTime(surplusTime);
                            }
                        }
                        mViewRef.get().showCarDetail(mineBid.getBuyUserGoodsVo());
                        List<MineBid.OthersBuyGoodsBidInfoVo> buyGoodsBidInfoVoList = new ArrayList<>();
                        if (mineBid.getOthersBuyGoodsBidInfoVo() != null && mineBid.getOthersBuyGoodsBidInfoVo().size() > 0) {
                            List<MineBid.OthersBuyGoodsBidInfoVo> buyGoodsBidInfoVos = mineBid.getOthersBuyGoodsBidInfoVo();
                            for (int i = 0; i < buyGoodsBidInfoVos.size(); i++) {
                                if (i <= 2) {
                                    MineBid.OthersBuyGoodsBidInfoVo bidInfoVo = buyGoodsBidInfoVos.get(i);
                                    bidInfoVo.setIsOtherBid(mineBid.getIsOtherBid());
                                    buyGoodsBidInfoVoList.add(bidInfoVo);
                                }
                            }

                        }
                        mViewRef.get().showRefreshList(buyGoodsBidInfoVoList);
                        mViewRef.get().showPriceAndShow(mineBid.getUserBidOrderMoney());

                        Integer goodsStatus = null;
                        if (mineBid.getBuyUserGoodsVo() != null)
                            goodsStatus = mineBid.getBuyUserGoodsVo().getGoodsStatus();
                        mViewRef.get().showMyBidInfo(mineBid.getMyBuyGoodsBidInfoVos(), goodsStatus);
                        mViewRef.get().showAll(mineBid);
                    }
                } else {
                    // A null response calls showRefreshList with null; no other view method runs.
                    if (isRef())
                        mViewRef.get().showRefreshList(null);
                }
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("列表数据失败");
            }
        });
    }

    @Override
    public void loadCarDetail(int buyGoodsBidId) {


    }

    @Override
    public void loadMoreList(int buyGoodsBidId) {
        // Makes no request; it hands null straight to showMoreList.
        mViewRef.get().showMoreList(null);
    }

    @Override
    public void saveGoodsBidInfo(Integer buyGoodsId, Integer isBuyStoreOrder,
                                 Integer bidType, Integer circleId, String buyStoreIds) {
        // Arguments go to BidCarModel after the token, in the order received.
        MVPFactory.createModel(BidCarModel.class, SpUtil.getToken(), buyGoodsId, isBuyStoreOrder,
                bidType, circleId, buyStoreIds).load(new IModel.OnCompleteListener<BidSaveResult>() {
            @Override
            public void onSuccess(BidSaveResult bidSaveResult) {
                // The returned BidSaveResult is not read; success always shows the same fixed
                // text.
                if (isRef())
                    mViewRef.get().showSaveBid("投标成功");
            }

            @Override
            public void onFail(String message) {
                // The server message is toasted directly, without an isRef() check.
                ToastUtil.shortToast(message);
            }
        });

    }


    @Override
    public void getUserGoodsBidInfo(Integer carId, Integer pushId) {
        // Fetches bid info for a car and push id; the result goes to showUserGoodsBidInfo as
        // returned, and failures are toasted.
        MVPFactory.createModel(GoodsBidInfoModel.class, SpUtil.getToken(),
                carId, pushId).load(new IModel.OnCompleteListener<GoodsBidInfo>() {
            @Override
            public void onSuccess(GoodsBidInfo goodsBidInfo) {
                if (isRef())
                    mViewRef.get().showUserGoodsBidInfo(goodsBidInfo);
            }

            @Override
            public void onFail(String message) {
                ToastUtil.shortToast(message);
            }
        });
    }
}
