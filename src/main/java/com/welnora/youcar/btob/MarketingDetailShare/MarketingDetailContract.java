/*
 * Declares the one call each side makes: the presenter loads a template by id, and the view
 * receives the result.
 */
package com.welnora.youcar.btob.MarketingDetailShare;

import com.peldetec.moudlelib.bean.btob.MarketingShare;

public class MarketingDetailContract {
    interface IMarketingDetailView {
        void showMarketingDetailInfo(MarketingShare marketingShare);

    }
    interface IMarketingDetailPresenter {
        void loadMarketingDetailInfo(int templateId);
    }
}
