/*
 * Declares the two halves of the home screen's MVP contract. Each IPresenter load or save call is
 * answered through a matching IView callback; for example, reLoadCar is answered through
 * reLoadCars and saveGoodsBidInfo through showSaveBid.
 */
package com.welnora.youcar.btob.home;

import com.welnora.youcar.bean.FilterConditions;
import com.peldetec.moudlelib.bean.btob.BannerAndNewBean;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.Prefecture;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;

import java.util.List;

public class HomeContract {

    /**
     * Both nested interfaces have no access modifier, so only types in this package, such as
     * HomePresenter, can implement or name them.
     */
    interface  IView{

        void showBuyNum(NeedPayBean needPayBean);

        /**
         * HomePresenter calls this when the recommendation, reload or order-list request fails;
         * its other failures only log or toast.
         */
        void fail();

        void loadPresenter(List<Prefecture> preferentity);

        void loadRecommendOrder(List<RecommendCarInfo> recommendCarInfos);

        void reLoadCars(List<RecommendCarInfo> recommendCarInfos);

        void showSaveBid(Integer buyGoodsBidId);

        void showMessage(String message);

        void loadBannerUrls(BannerAndNewBean bannerAndNewBean);

        void loadOrderList(List<BidCarDetailItem.BuyGoodsBean> buyGoodsVoList);

        void showUserHomePageDate(HomePageDateInfo infoT);

    }
    interface  IPresenter{


        void initPresenter();

        void loadRecommendOrder();

        void reLoadCar();
        void loadHomeBanner(String brand,String series);

        void saveGoodsBidInfo(Integer buyGoodsId, Integer fixBidPrice, Integer fixBidMargin, Integer carCount, String other);

        void checkBuyNum();

        /**
         * HomePresenter overwrites the page number and page size of the passed conditions before
         * it sends them.
         */
        void loadOrderList(FilterConditions filterConditions);

        void loadUserHomePageDate();
    }

}
