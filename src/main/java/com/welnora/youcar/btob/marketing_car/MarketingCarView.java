/*
 * Holds the contract for the paged wholesale car list: each of the presenter's load methods
 * answers through the view method of the same kind (load to showList, refresh to showRefreshList,
 * more to showMoreList).
 */
package com.welnora.youcar.btob.marketing_car;

import com.peldetec.moudlelib.bean.btob.MarketingCar;

import java.util.List;

public class MarketingCarView {

    interface IMarketingCarView{
        /**
         * The list may be null when the server returned no body.
         */
        void showList(List<MarketingCar.WholesaleGoodsVo> list);
        void showRefreshList(List<MarketingCar.WholesaleGoodsVo> list);
        void showMoreList(List<MarketingCar.WholesaleGoodsVo> list);
    }

    interface IMarketingCarPresenter{
        void loadList(String brandId, String seriesIds, int type);
        void loadRefreshList(String brandId, String seriesIds, int type);
        void loadMoreList(String brandId, String seriesIds, int type);
    }
}
