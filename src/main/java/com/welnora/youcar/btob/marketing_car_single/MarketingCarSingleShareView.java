/*
 * Declares the contract between activity and presenter: three view callbacks that take a loaded
 * MarketingCarSingle, and three presenter loads keyed by goodsId that feed them.
 */
package com.welnora.youcar.btob.marketing_car_single;

import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

public class MarketingCarSingleShareView {
    interface IMarketingCarSingleShareView {
        void showCarSingleShare(MarketingCarSingle singleShareModel);
        void showCarRetailSingleShare(MarketingCarSingle singleShareModel);
        void showPublistSingleShare(MarketingCarSingle singleShareModel);

    }

    interface IMarketingCarSingleSharePresenter {
        void loadCarSingleShare(Integer goodsId);
        void loadCarRetailSingleShare(Integer goodsId);
        void loadPublistSingleShare(Integer goodsId);

    }
}
