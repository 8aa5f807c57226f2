/*
 * Declares the calls between the my-coupons screen and its presenter: three load requests in one
 * direction, and list, refresh, load-more, total-count and failure callbacks in the other.
 */
package com.welnora.youcar.ctob.couponmy;

import com.peldetec.moudlelib.bean.btob.CouponDTO;

import java.util.List;

public class CouponMyContract {

    public interface IView {
        void showList(List<CouponDTO> list);

        void showRefreshList(List<CouponDTO> list);

        void showMoreList(List<CouponDTO> list);

        void showTotalNum(Long num);

        void fail();
    }

    public interface IPresenter {
        void loadList();
        void refreshList();
        void loadMoreList();
    }
}
