/*
 * Pairs the view and presenter interfaces of the quotation user screen: load, refresh and
 * load-more each take a goods id, each has a matching view show method, and showMessage covers
 * failures.
 */
package com.welnora.youcar.btob.goods_quotation_user;

import com.welnora.youcar.bean.GoodsQuotationUser;

import java.util.List;

public class GoodsQuotationUserContract {

    interface IGoodsQuotationUserView {

        void showQuotationUser(List<GoodsQuotationUser> list);

        void showRefreshQuotationUser(List<GoodsQuotationUser> list);

        void showMoreQuotationUser(List<GoodsQuotationUser> list);

        void showMessage(String msg);
    }

    interface IGoodsQuotationUserPresenter {

        void loadQuotationUser(int goodsId);

        void refreshQuotationUser(int goodsId);

        void loadMoreQuotationUser(int goodsId);

    }
}
