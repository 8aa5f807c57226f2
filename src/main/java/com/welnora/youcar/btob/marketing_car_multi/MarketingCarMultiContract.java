/*
 * Holds the contract for the multi-car share screen: the presenter's loadInfo answers through the
 * view's showInfo with the loaded data, which may be null.
 */
package com.welnora.youcar.btob.marketing_car_multi;

import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;

public class MarketingCarMultiContract {

    interface IMarketingCarMultiView{
        void showInfo(MarketingCarMulti marketingCarMulti);
    }

    interface IMarketingCarMultiPresenter{
        void loadInfo(String goodsIds);
    }
}
