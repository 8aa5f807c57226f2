/*
 * Declares the two sides of the displaced-car screen. The presenter interface takes filter
 * conditions and load requests. The view interface receives the resulting car lists, brand and
 * province filter lists, notice strings, a total-count message and failure callbacks.
 */
package com.welnora.youcar.ctob.displacecar;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.ProvinceGroup;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

public class DisplaceCarContract {

    public interface IDisplaceCarView {
        /**
         * 加载出货车辆数据
         */
        void loadOrderList(List<BidCarDetailItem.BuyGoodsBean> list);

        /**
         * 刷新出货车辆数据
         */
        void refreshOrderList(List<BidCarDetailItem.BuyGoodsBean> list);

        /**
         * 加载更多出货车辆数据
         */
        void loadMoreOrderList(List<BidCarDetailItem.BuyGoodsBean> list);

        /**
         * 拉取数据出错回调方法
         */
        void fail();

        void loadTipTotalCount(String msg);

        /**
         * 拉取品牌车系数据后
         */
        void loadCarBrands(List<BrandsBean> list);

        void loadProvince(List<ProvinceGroup> list);

        void loadFail(String msg);

        void showNoticeAd(List<String> notices);
    }

    public interface IDisplaceCarPresenter {

        /**
         * Implemented to load every brand when the argument is 0 and the brands under that id
         * otherwise.
         */
        void initCarBandsFilter(int type);

        void initProvinceFilter();

        void loadOrderList(FilterConditions filterConditions);

        void refreshOrderList(FilterConditions filterConditions);

        void loadMoreOrderList(FilterConditions filterConditions);

        void loadNoticeAd();
    }

}
