/*
 * Pairs a view interface and a presenter interface for a paged list of EnquiryCarBase items. The
 * presenter's three load calls (first load, pull-to-refresh and next page) are answered by the
 * view's three show calls, one for each.
 */
package com.welnora.youcar.btob.enquirycar;

import com.peldetec.moudlelib.bean.btob.EnquiryCar;

import java.util.List;

public class EnquiryCarContract {

    interface IEnquiryCarView {
        /**
         * 展示查询的车辆普通信息
         */
        void showEnquiryCar(List<EnquiryCar.EnquiryCarBase> mData);

        /**
         * 展示刷新的车辆普通信息
         */
        void showRefreshEnquiryCar(List<EnquiryCar.EnquiryCarBase> mData);

        /**
         * 展示加载更多的车辆普通信息
         */
        void showMoreEnquiryCar(List<EnquiryCar.EnquiryCarBase> mData);
    }

    interface IEnquiryCarPresenter {
        /**
         * 查寻询价的车辆普通信息
         */
        void loadEnquiryCar();

        /**
         * 刷新询价的车辆普通信息
         */
        void loadRefreshEnquiryCar();

        /**
         * 加载更多询价的车辆普通信息
         */
        void loadMoreEnquiryCar();
    }
}
