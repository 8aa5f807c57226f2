/*
 * Pairs each presenter load with a view callback: loadMarketingSubInfo answers through
 * showMarketingSubInfo, and loadMarketingSubInfoMarketingList answers through
 * showMarketingSubInfoMarketingList.
 */
package com.welnora.youcar.btob.marketingSub;

import com.peldetec.moudlelib.bean.btob.MarketingSub;

public class MarketingSubContract {
    interface IMarketingSubView {
        void showMarketingSubInfo(MarketingSub subInfo);//模版信息
        void showMarketingSubInfoMarketingList(MarketingSub subInfoMarketingList);//模版信息切换模块
    }
    interface IMarketingSubPresenter {
        void loadMarketingSubInfo( int moduleId);//模版信息
        void loadMarketingSubInfoMarketingList( int moduleId);//模块信息切换
    }
}
