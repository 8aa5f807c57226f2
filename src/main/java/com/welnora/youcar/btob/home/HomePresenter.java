/*
 * Implements the home-screen presenter with no fields of its own. Each method builds one model
 * through MVPFactory.createModel, passing any arguments, then calls load with an anonymous
 * OnCompleteListener. On success, each method forwards the result to the matching
 * HomeContract.IView callback only after isRef() returns true. Failure handling differs between
 * methods: some call fail(), some only write a log line, and saveGoodsBidInfo shows a toast.
 */
package com.welnora.youcar.btob.home;

import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.btob.home.model.BannerModel;
import com.welnora.youcar.btob.home.model.HomePageDateModel;
import com.welnora.youcar.btob.home.model.PrefectureModel;
import com.welnora.youcar.btob.home.model.RecommendOrderModel;
import com.welnora.youcar.btob.home_tab.NeedPayBuyTradeModel;
import com.welnora.youcar.ctob.bidcar_detail.model.BidCarModel;
import com.welnora.youcar.ctob.displacecar.model.DisplaceCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BannerAndNewBean;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.Prefecture;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.IView> implements  HomeContract.IPresenter {

    @Override
    public void loadHomeBanner(String brand, String series) {
        // Brand and series are passed as the model's arguments, and the banner data goes to
        // loadBannerUrls.
        MVPFactory.createModel(BannerModel.class,brand,series).load(new IModel.OnCompleteListener<BannerAndNewBean>() {
            @Override
            public void onSuccess(BannerAndNewBean bannerAndNewBean) {
                if(isRef())
                mViewRef.get().loadBannerUrls(bannerAndNewBean);
            }

            @Override
            public void onFail(String errorMsg) {
                // On failure, a log line is written only when isRef() holds, and the view is not
                // told.
                if(isRef())
                LogUtil.e("轮播图加载出错");
            }
        });
    }
    @Override
    public void initPresenter() {
      // Delivers the Prefecture list to IView.loadPresenter; on failure it only logs.
      MVPFactory.createModel(PrefectureModel.class).load(new IModel.OnCompleteListener<List<Prefecture>>() {
            @Override
            public void onSuccess(List<Prefecture> preferentity) {
                if(isRef())
                     mViewRef.get().loadPresenter(preferentity);

            }

            @Override
            public void onFail(String errorMsg) {
                if(isRef())
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void loadRecommendOrder() {
 // loadRecommendOrder and reLoadCar send the same RecommendOrderModel request and differ only in
 // the view callback, loadRecommendOrder versus reLoadCars.
 MVPFactory.createModel(RecommendOrderModel.class).load(new IModel.OnCompleteListener<List<RecommendCarInfo>>() {
            @Override
            public void onSuccess(List<RecommendCarInfo> recommendCarInfos) {
                if(isRef())
                 mViewRef.get().loadRecommendOrder(recommendCarInfos);

            }

            @Override
            public void onFail(String errorMsg) {
                // Unlike the banner and prefecture failures, a failed recommendation load tells
                // the view through fail() before logging.
                if(isRef()){
                mViewRef.get().fail();
                LogUtil.e("加载出错");
            }}
        });
    }

    @Override
    public void reLoadCar() {
        MVPFactory.createModel(RecommendOrderModel.class).load(new IModel.OnCompleteListener<List<RecommendCarInfo>>() {
            @Override
            public void onSuccess(List<RecommendCarInfo> recommendCarInfos) {
                if(isRef())
                    mViewRef.get().reLoadCars(recommendCarInfos);
            }

            @Override
            public void onFail(String errorMsg) {
                if(isRef()){
                mViewRef.get().fail();
                LogUtil.e("加载出错");
            }}
        });
    }

    @Override
    public void checkBuyNum() {
          MVPFactory.createModel(NeedPayBuyTradeModel.class).load(new IModel.OnCompleteListener<NeedPayBean>() {
            @Override
            public void onSuccess(NeedPayBean recommendCarInfos) {
                if(isRef())
                mViewRef.get().showBuyNum(recommendCarInfos);

            }

            @Override
            public void onFail(String errorMsg) {
                  // This failure is logged without an isRef() check and never reaches the view;
                  // loadUserHomePageDate handles its failure the same way.
                  LogUtil.e("加载出错");
            }
        });

    }

    @Override
    public void loadUserHomePageDate() {
        MVPFactory.createModel(HomePageDateModel.class).load(new IModel.OnCompleteListener<HomePageDateInfo>() {
            @Override
            public void onSuccess(HomePageDateInfo recommendCarInfos) {
                if(isRef())
                mViewRef.get().showUserHomePageDate(recommendCarInfos);

            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("加载出错");
            }
        });

    }


    @Override
    public void loadOrderList(FilterConditions condition) {
        // Page 1 and size 5 are set on the passed condition before the request, so the home list
        // asks for the first five orders whatever paging the caller had set; for example, a
        // condition at page 3 is sent as page 1.
        condition.setPageNum(1);
        condition.setPageSize(5);
        MVPFactory.createModel(DisplaceCarModel.class,condition).load(new IModel.OnCompleteListener<BidCarDetailItem>() {
            @Override
            public void onSuccess(BidCarDetailItem data) {
                // The list is read from the response before the isRef() check, and only the
                // BuyGoodsVos list, not the whole BidCarDetailItem, is passed to the view.
                List<BidCarDetailItem.BuyGoodsBean> buyGoodsVoList=data.getBuyGoodsVos();
                if(isRef()){
                    mViewRef.get().loadOrderList(buyGoodsVoList);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if(isRef()){
                mViewRef.get().fail();
                LogUtil.e("加载出错");
            }}
        });
    }

    @Override
    public void saveGoodsBidInfo(Integer buyGoodsId, Integer fixBidPrice, Integer fixBidMargin, Integer carCount, String other) {
        // The bid model receives the token from SpUtil first, then the goods id, fixed price,
        // margin, car count and free text, in that order.
        MVPFactory.createModel(BidCarModel.class, SpUtil.getToken(),buyGoodsId,fixBidPrice, fixBidMargin, carCount,other).load(new IModel.OnCompleteListener<BidSaveResult>() {
            @Override
            public void onSuccess(BidSaveResult recommendCarInfos) {
                // Only the new bid id from BidSaveResult reaches showSaveBid.
                if(isRef())
                mViewRef.get().showSaveBid(recommendCarInfos.getBuyGoodsBidId());
            }

            @Override
            public void onFail(String errorMsg) {
                // A failed save shows errorMsg directly as a short toast, without an isRef() check
                // and without calling the view's fail().
                ToastUtil.shortToast(errorMsg);
            }
        });
    }
}
