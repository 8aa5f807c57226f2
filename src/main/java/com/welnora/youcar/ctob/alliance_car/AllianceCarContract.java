/*
 * Declares the contract between the alliance car screen and its presenter. The view side receives
 * pages of CircleCarDetail for first, next and refreshed loads, province and brand filter data,
 * circle charge details, notice lines, a circle car summary, a user's bid info, a tip count as a
 * String and an Integer result for a saved bid. The presenter side takes FilterConditions for the
 * three list loads, and circle, goods or brand ids for the other requests.
 */
package com.welnora.youcar.ctob.alliance_car;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.ProvinceGroup;
import com.peldetec.moudlelib.bean.btob.CircleCar;
import com.peldetec.moudlelib.bean.btob.CircleCarDetail;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;

import java.util.List;

public class AllianceCarContract {

    public interface IView {

       void loadTipTotalCount(String totalCount);

       void showSaveBid(Integer resutl);

       void showCircleChargedes(CircleChargesdes circleChargesdes);

       void showNoticeAd(List<String> notice);

       void loadFail(String msg);

       void fail();

        void loadOrderList(List<CircleCarDetail> list);
        void loadMoreOrderList(List<CircleCarDetail> list);
        void refreshOrderList(List<CircleCarDetail> list);
        void loadProvince(List<ProvinceGroup> result);
        void loadCarBrands(List<BrandsBean> result);

       void showCircleCar(CircleCar circleCar);

        void showUserGoodsBidInfo(GoodsBidInfo goodsBidInfo);

    }

    public interface IPresenter {
        void loadNoticeAd();

        //保存用户参与投标
        void saveGoodsBidInfo(Integer goodsBidInfo,Integer circleId,Integer price,Integer count, String notice);

        //加载车辆投标列表
        void loadOrderList(FilterConditions conditions);

        void loadMoreOrderList(FilterConditions conditions);

        void refreshOrderList(FilterConditions conditions);

        void initProvinceFilter();

        void getCircleChargesdes(Integer circleId);

        void getUserGoodsBidInfo(Integer goodsId,Integer circleId);


        /**
         * 初始化车系列
         *
         * @param brandsId
         */
        void initCarBandsFilter(int brandsId);
    }

}
