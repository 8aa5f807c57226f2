/*
 * Declares the contract between the store car list screen and its presenter. The presenter loads
 * the first, refreshed or next page for a filter condition, plus the brand list, and answers
 * through the view's matching callbacks, or through showMessage on failure.
 */
package com.welnora.youcar.btob.store_car;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.StoreCarCondition;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;

import java.util.List;

public class StoreCarContract {

    interface IStoreCarPresenter {
        /**
         * 加载车辆列表
         *
         * @param conditions 筛选条件
         */
        void loadList(StoreCarCondition conditions);

        void loadRefreshList(StoreCarCondition conditions);

        void loadMoreList(StoreCarCondition conditions);

        void initCarBandsFilter();
    }

    interface IStoreCarView {
        void showMessage(String msg);

        void showList(List<StoreDetailInfo.GoodsVoBean> carList);

        void refreshList(List<StoreDetailInfo.GoodsVoBean> carList);

        void showMoreList(List<StoreDetailInfo.GoodsVoBean> carList);

        void loadCarBrands(List<BrandsBean> brandsList);
    }
}
