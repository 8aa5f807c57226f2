package com.welnora.youcar.btob.wholesale;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;

import java.util.List;

/**
 * Groups the wholesale screen's presenter and view interfaces. The two are implemented against
 * each other.
 */
public class WholesaleContract {

    public interface IWholesalePresenter {

        /**
         * 首页筛选条件
         *
         * @param orderType 订单类型
         */
        void initCarBandsFilter(int orderType);

        /**
         * 订单刷新
         *
         * @param filterConditions 订单筛选条件对象
         */
        void refreshOrderList(FilterConditions filterConditions);

        /**
         * 加载更多订单列表
         *
         * @param filterConditions 订单筛选条件对象
         */
        void loadMoreOrderList(FilterConditions filterConditions);

        /**
         * 加载订单
         *
         * @param filterConditions 订单筛选条件对象
         */
        void loadOrderList(FilterConditions filterConditions);

        /**
         * 加载用户的首页信息
         */
        void loadUserHomePageDate();

        /**
         * Takes no parameters, so no filter state goes into this request.
         */
        void loadSysGoodsImg();
    }

    public interface IWholesaleView {

        /**
         * 加载车系品牌筛选
         *
         * @param bands 车系品牌
         */

        void loadCarBrands(List<BrandsBean> bands);

        /**
         * 刷新订单列表
         *
         * @param datas 订单数据列表
         */
        void refreshOrderList(List<RecommendCarInfo> datas);

        /**
         * 加载更多
         *
         * @param datas 订单数据列表
         */
        void loadMoreOrderList(List<RecommendCarInfo> datas);

        /**
         * 加载动态可批发的汽车数量提示语
         *
         * @param tipTotalCount 可批发的数量
         */
        void loadTipTotalCount(String tipTotalCount);

        /**
         * Third list callback next to refresh and load-more. All three receive the same
         * RecommendCarInfo list type.
         */
        void loadOrderList(List<RecommendCarInfo> datas);

        /**
         * 展示首页信息
         *
         * @param pageDateInfo 首页信息
         */
        void showUserHomePageDate(HomePageDateInfo pageDateInfo);

        /**
         * 展示系统图片
         *
         * @param datas 系统图片列表
         */
        void showSysGoodsImg(List<SysGoodsImgBean> datas);

        /**
         * Takes no argument, so the view gets no error detail through this contract.
         */
        void fail();
    }
}
