/*
 * Pairs the presenter's load request with the view callback that receives the loaded marketing
 * data.
 */
package com.welnora.youcar.btob.marketing;

import com.peldetec.moudlelib.bean.btob.Marketing;

public class MarketingContract {
    interface IMarketingPresenter {

        void loadMarketingInfo();
    }

    interface IMarketingView {

        void showMarketingInfo(Marketing marketing);


    }
}
