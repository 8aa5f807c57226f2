/*
 * Defines the contract between the retail car list screen and its presenter. Three load requests
 * match three show callbacks, one each for a first load, a refresh and a further page.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import com.peldetec.moudlelib.bean.btob.MarketingRetailCar;

import java.util.List;

public class MarketingRetailCarView {
    interface IMarketingRetailCarView {
        void showList(List<MarketingRetailCar.RetailGoodsVos> list);

        void showRefreshList(List<MarketingRetailCar.RetailGoodsVos> list);

        void showMoreList(List<MarketingRetailCar.RetailGoodsVos> list);
    }

    interface IMarketingRetailCarPresenter {
        void loadList(String brandIds, String seriesIds, int prefectureId);

        void loadRefreshList(String brandIds, String seriesIds, int prefectureId);

        void loadMoreList(String brandIds, String seriesIds, int prefectureId);
    }
}
