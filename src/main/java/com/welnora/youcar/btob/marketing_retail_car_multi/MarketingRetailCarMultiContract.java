/*
 * Declares the two sides of the screen's presenter and view pair: the presenter loads by a goods
 * id string, and the view receives the resulting MarketingRetailCarMulti.
 */
package com.welnora.youcar.btob.marketing_retail_car_multi;

import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;

public class MarketingRetailCarMultiContract {
    interface IMarketingRetailCarMultiPresenter{
        void loadInfo(String goodsIds);
    }
    interface IMarketingRetailCarMultiView{
        void showInfo(MarketingRetailCarMulti carMulti);
    }
}
