/*
 * Declares the calls between the coupon picker and its presenter: one type-filtered load request,
 * and list, total-count and failure callbacks.
 */
package com.welnora.youcar.ctob.couponmy;

import com.peldetec.moudlelib.bean.btob.CouponDTO;

import java.util.List;

public class CouponUnUseMyContract {

    public interface IView {
        void showList(List<CouponDTO> list);

        void showTotalNum(Long num);

        void fail();
    }

    public interface IPresenter {
        void loadList(Integer type);
    }
}
