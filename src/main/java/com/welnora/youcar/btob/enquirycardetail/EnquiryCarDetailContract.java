/*
 * Pairs the view callbacks of the enquiry car page with the presenter requests that feed them;
 * each load call on the presenter answers through the matching show method on the view.
 */
package com.welnora.youcar.btob.enquirycardetail;

import com.peldetec.moudlelib.bean.btob.EnquiryCarDetail;
import com.peldetec.moudlelib.bean.btob.JobCar;

import java.util.List;

public class EnquiryCarDetailContract {
    /**
     * Implemented by EnquiryCarDetailActivity, which receives each page of enquiring customers and
     * the fetched car.
     */
    interface IEnquiryCarDetailView {
        /**
         * 请求回询价的客户列表
         *
         * @param list 询价客户列表
         */
        void showEnquiry(List<EnquiryCarDetail.EnquiryCarDetailBase> list);

        /**
         * 刷新回询价的客户列表
         *
         * @param list 刷新询价客户列表
         */
        void showRefreshEnquiry(List<EnquiryCarDetail.EnquiryCarDetailBase> list);

        /**
         * 加载更多回询价的客户列表
         *
         * @param list 更多询价客户列表
         */
        void showMoreEnquiry(List<EnquiryCarDetail.EnquiryCarDetailBase> list);

        /**
         * 展示车辆详情
         *
         * @param carBase 车源详情
         */
        void showJobCarInfo(JobCar.CarBase carBase);
    }

    /**
     * Implemented by EnquiryCarDetailPresenter; every request is keyed by the goods id the
     * activity holds.
     */
    interface IEnquiryCarDetailPresenter {
        /**
         * 加载询价客户的列表
         */
        void loadEnquiry(int goodsId);

        /**
         * 刷新请求回询价的客户列表
         */
        void loadRrefreshEnquiry(int goodsId);

        /**
         * 加载更多回询价的客户列表
         */
        void loadMoreEnquiry(int goodsId);

        /**
         * 请求车辆信息
         */
        void loadJobCarInfo(int goodsId);
    }
}
