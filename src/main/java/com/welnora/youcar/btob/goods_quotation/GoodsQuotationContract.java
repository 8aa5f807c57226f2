/*
 * Pairs the quotation list view with its presenter: each presenter load (first page, next page,
 * pull-to-refresh) answers with the matching view call, or with showMessage on failure.
 */
package com.welnora.youcar.btob.goods_quotation;

import com.peldetec.moudlelib.bean.btob.GoodsQuotation;

import java.util.List;

public class GoodsQuotationContract {
    interface IGoodsQuotationView{
        void showMessage(String msg);
        void showGoods(List<GoodsQuotation.QuotationListVosBean> quotationsBeanList);
        void showMoreGoods(List<GoodsQuotation.QuotationListVosBean> quotationsBeanList);
        void showRefreshGoods(List<GoodsQuotation.QuotationListVosBean> quotationsBeanList);
    }
    interface IGoodsQuotationPresenter{
        void loadGoods();
        void loadMoreGoods();
        void refreshLoadGoods();
    }
}
