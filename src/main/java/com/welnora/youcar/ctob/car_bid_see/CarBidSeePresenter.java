/*
 * Drives the bid list screen for one buy-goods id. Bid pages are requested through CarBidSeeModel,
 * and margin, trade and offline actions go through their own models, each built by MVPFactory with
 * the stored token. loadList, loadRefreshList and loadMoreList share pageNum and pageSize: the
 * first two reset pageNum to 1 and loadMoreList advances it, so a first load or refresh must come
 * before paging. Every callback reaches the view through mViewRef only after isRef() passes, and
 * each action reports completion through its own success method on the view.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.text.TextUtils;

import com.welnora.youcar.ctob.car_bid_see.model.BackGoodsMarginModel;
import com.welnora.youcar.ctob.car_bid_see.model.CancelGoodsMarginModel;
import com.welnora.youcar.ctob.car_bid_see.model.CancelUserTradeModel;
import com.welnora.youcar.ctob.car_bid_see.model.CarBidSeeModel;
import com.welnora.youcar.ctob.car_bid_see.model.ChooseTaTradeModel;
import com.welnora.youcar.ctob.car_bid_see.model.PayGoodsMarginModel;
import com.welnora.youcar.ctob.hall_selling.model.HasSellingOfflineModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.CarBidSee;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CarBidSeePresenter extends BasePresenter<CarBidSeeContract.ICarBidSeeView> implements CarBidSeeContract.ICarBidSeePresenter {
    /**
     * pageSize is sent unchanged with every page request, while pageNum holds the page number of
     * the most recent list request.
     */
    private int pageSize = 10;
    private int pageNum = 1;


    @Override
    public void loadList(Integer buyGoodsId) {
        // Resetting to 1 makes a first load start from page one and lets later loadMoreList calls
        // count up from it.
        pageNum = 1;
        MVPFactory
                .createModel(CarBidSeeModel.class, SpUtil.getToken(), buyGoodsId,pageNum,pageSize)
                .load(new IModel.OnCompleteListener<CarBidSee>() {
                    @Override
                    public void onSuccess(CarBidSee bean) {
                        if (bean != null) {
                            // The response is pushed to the view only when isRef() passes;
                            // otherwise it is dropped without any view call.
                            if (isRef()) {
                                mViewRef.get().showCarBidSee(bean);
                                mViewRef.get().showHasHistoryBids(bean.getHasHistoryBids());
                                List<CarBidSee.BuyGoodsBidInfoVo> data = bean.getBuyGoodsBidInfoVos();
                                // Each bid row is stamped with the parent goods status so rows can
                                // show status on their own. The loop runs only when the list is
                                // non-empty and goods info is present. Because data is the same
                                // list object passed to showList below, stamping before showList
                                // is what makes the status reach the rows.
                                if (bean.getBuyGoodsBidInfoVos()!=null&&!bean.getBuyGoodsBidInfoVos().isEmpty()) {
                                   if (bean.getBuyUserGoodsVo() != null) {
                                       for (CarBidSee.BuyGoodsBidInfoVo buyGoodsBidInfoVo : bean.getBuyGoodsBidInfoVos()) {
                                           buyGoodsBidInfoVo.setGoodsStatus(bean.getBuyUserGoodsVo().getGoodsStatus());
                                       }
                                   }
                                }
                                mViewRef.get().showList(data);
                                if (bean.getBuyUserGoodsVo()!=null&&!TextUtils.isEmpty(bean.getBuyUserGoodsVo().getInSellTime())) {
                                    // The offset is chosen from goodsType: 1 gives 24, 5 gives 72,
                                    // 10 gives 240 and 20 gives 3. Any other type leaves it at 0,
                                    // and surplusTime is then left unset. For example, goodsType
                                    // 10 passes inSellTime and 240 to getHourOffset, and
                                    // getSurplusTime turns that result into the value stored on
                                    // the goods info.
                                    int offset = 0;
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 1){
                                        offset = 24;
                                    }
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 5){
                                        offset = 72;
                                    }
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 10){
                                        offset = 240;
                                    }
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 20){
                                        offset = 3;
                                    }
                                    if (offset!=0&&!TextUtils.isEmpty(bean.getBuyUserGoodsVo().getInSellTime())) {
                                        // surplusTime is set on the goods object before
                                        // showCarInfo runs, so the view receives the computed
                                        // value. Moving this below showCarInfo would hand the view
                                        // the goods info without it.
                                        bean.getBuyUserGoodsVo().setSurplusTime(DateUtils.getSurplusTime(DateUtils.getHourOffset(bean.getBuyUserGoodsVo().getInSellTime(), offset)));
                                    }
                                }
                                // showCarInfo receives null when the response carries no goods
                                // info.
                                mViewRef.get().showCarInfo(bean.getBuyUserGoodsVo());
                                List<String> showTypes = bean.getShowTypes();
                                // The show types are joined with commas, so ["a","b"] becomes
                                // "a,b". A null list sends an empty string to showTypes.
                                String showTypes2 = "";
                                if (showTypes!=null) {
                                    for (String showType : bean.getShowTypes()) {
                                        if (!TextUtils.isEmpty(showTypes2)) {
                                            showTypes2 = showTypes2+","+showType;
                                        }else{
                                            showTypes2 = showType;
                                        }
                                    }
                                    mViewRef.get().showTypes(showTypes2);
                                }else{
                                    mViewRef.get().showTypes(showTypes2);
                                }
                            }

                        } else {
                            // A null response clears the view's list through showList(null) and
                            // leaves car info and types untouched.
                            if (isRef()) {
                                mViewRef.get().showList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            // Only the first load passes the failure message to the view; the
                            // refresh and paging loads only log it.
                            mViewRef.get().fail(msg);
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadRefreshList(Integer buyGoodsId) {
        // Sends the same page-one request as loadList. On success it updates only the bid rows
        // (through showRefreshList) and the car info, not the history flag or show types.
        pageNum = 1;
        MVPFactory
                .createModel(CarBidSeeModel.class, SpUtil.getToken(), buyGoodsId,pageNum,pageSize)
                .load(new IModel.OnCompleteListener<CarBidSee>() {
                    @Override
                    public void onSuccess(CarBidSee bean) {
                        if (bean != null) {
                            if (isRef()) {
                                List<CarBidSee.BuyGoodsBidInfoVo> data = bean.getBuyGoodsBidInfoVos();
                                // Stamps each row with the goods status before showRefreshList,
                                // for the same reason as in loadList.
                                if (bean.getBuyGoodsBidInfoVos()!=null&&!bean.getBuyGoodsBidInfoVos().isEmpty()) {
                                    if (bean.getBuyUserGoodsVo() != null) {
                                        for (CarBidSee.BuyGoodsBidInfoVo buyGoodsBidInfoVo : bean.getBuyGoodsBidInfoVos()) {
                                            buyGoodsBidInfoVo.setGoodsStatus(bean.getBuyUserGoodsVo().getGoodsStatus());
                                        }
                                    }
                                }
                                mViewRef.get().showRefreshList(data);
                                // Uses the same goodsType-to-offset rule as loadList, so both
                                // paths give a row the same surplus time.
                                if (bean.getBuyUserGoodsVo()!=null&&!TextUtils.isEmpty(bean.getBuyUserGoodsVo().getInSellTime())) {
                                    int offset = 0;
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 1){
                                        offset = 24;
                                    }
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 5){
                                        offset = 72;
                                    }
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 10){
                                        offset = 240;
                                    }
                                    if(bean.getBuyUserGoodsVo().getGoodsType() == 20){
                                        offset = 3;
                                    }
                                    if (offset!=0&&!TextUtils.isEmpty(bean.getBuyUserGoodsVo().getInSellTime())) {
                                        bean.getBuyUserGoodsVo().setSurplusTime(DateUtils.getSurplusTime(DateUtils.getHourOffset(bean.getBuyUserGoodsVo().getInSellTime(), offset)));
                                    }
                                    }
                                mViewRef.get().showCarInfo(bean.getBuyUserGoodsVo());
                            }

                        } else {
                            // A null response is routed to showList(null) rather than
                            // showRefreshList.
                            if (isRef()) {
                                mViewRef.get().showList(null);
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




    @Override
    public void loadMoreList(Integer buyGoodsId) {
        // pageNum is advanced before the request, so the request asks for the next page. For
        // example, after loadList it sends page 2. The counter stays advanced whatever the
        // outcome.
        pageNum++;
        MVPFactory
                .createModel(CarBidSeeModel.class, SpUtil.getToken(), buyGoodsId,pageNum,pageSize)
                .load(new IModel.OnCompleteListener<CarBidSee>() {
                    @Override
                    public void onSuccess(CarBidSee bean) {
                        if (bean != null) {
                            if (isRef()) {
                                List<CarBidSee.BuyGoodsBidInfoVo> data = bean.getBuyGoodsBidInfoVos();
                                if (bean.getBuyGoodsBidInfoVos()!=null&&!bean.getBuyGoodsBidInfoVos().isEmpty()) {
                                    if (bean.getBuyUserGoodsVo() != null) {
                                        for (CarBidSee.BuyGoodsBidInfoVo buyGoodsBidInfoVo : bean.getBuyGoodsBidInfoVos()) {
                                            buyGoodsBidInfoVo.setGoodsStatus(bean.getBuyUserGoodsVo().getGoodsStatus());
                                        }
                                    }
                                }
                                // showMoreList receives only this page's rows, each stamped with
                                // the goods status. Car info and surplus time are not recomputed
                                // when paging.
                                mViewRef.get().showMoreList(data);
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
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadStoreInfo(Integer id) {

    }

    @Override
    public void offlineHasSell(Integer buyGoodsId) {
        // The BidBuyGoods response body is not read; success is reported to the view with an empty
        // string.
        MVPFactory
                .createModel(HasSellingOfflineModel.class, SpUtil.getToken(), buyGoodsId)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods bean) {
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

    @Override
    public void backPayBuyGoodsMargin(Integer buyGoodsId, Integer buyGoodsBidInfoId) {
        // The model receives the bid info id before the goods id, the reverse of this method's
        // parameter order. The same order is used by the other bid actions below.
        MVPFactory
                .createModel(BackGoodsMarginModel.class, SpUtil.getToken(), buyGoodsBidInfoId, buyGoodsId )
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            mViewRef.get().backPayBuyGoodsSuccess();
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

    @Override
    public void cancelUserTrade(Integer buyGoodsId, Integer buyGoodsBidInfoId) {
        // Same argument shape as backPayBuyGoodsMargin: token, bid info id, then goods id. The
        // returned string is ignored.
        MVPFactory
                .createModel(CancelUserTradeModel.class, SpUtil.getToken(), buyGoodsBidInfoId, buyGoodsId )
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            mViewRef.get().cancelUserTradeSuccess();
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

    @Override
    public void payGoodsMargin(Integer buyGoodsId, Integer buyGoodsBidInfoId, Integer payMoneyInt, Integer payType , Integer sellGoodsId) {
        // The model receives the token, bid info id, goods id, amount, pay type and sell goods id,
        // in that order. A failure is shown to the user as a toast as well as logged, unlike the
        // back and cancel actions.
        MVPFactory
                .createModel(PayGoodsMarginModel.class, SpUtil.getToken(), buyGoodsBidInfoId, buyGoodsId, payMoneyInt, payType,sellGoodsId  )
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            mViewRef.get().payGoodsMarginSuccess();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            ToastUtil.shortToast(msg);
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void cancelGoodsMargin(Integer buyGoodsId, Integer buyGoodsBidInfoId) {
        // Cancels the margin for a bid. The argument order matches the other bid actions, and a
        // failure is only logged.
        MVPFactory
                .createModel(CancelGoodsMarginModel.class, SpUtil.getToken(), buyGoodsBidInfoId, buyGoodsId  )
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            mViewRef.get().cancelGoodsMarginSuccess();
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

    @Override
    public void chooseTaTrade(Integer buyGoodsId, Integer buyGoodsBidInfoId , Integer payMoneyInt, Integer payType,Integer sellGoodsId) {
        // Takes the same arguments in the same order as payGoodsMargin. Like payGoodsMargin, it
        // toasts the failure message.
        MVPFactory
                .createModel(ChooseTaTradeModel.class, SpUtil.getToken(), buyGoodsBidInfoId, buyGoodsId, payMoneyInt, payType,sellGoodsId  )
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            mViewRef.get().chooseTaTradeSuccess();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            ToastUtil.shortToast(msg);
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

}
