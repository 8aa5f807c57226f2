/*
 * Pairs the guarantee list's presenter with its view. Each presenter load takes the finished flag.
 * loadGuarantee and loadRefreshGuarantee fetch the first page, and loadMoreGuarantee fetches the
 * next one. Each load answers through the matching show method, or through showMessage on failure.
 */
package com.welnora.youcar.btob.guarantee_item;

import com.peldetec.moudlelib.bean.btob.ViewBillListResponseDTOs;

import java.util.List;

/**
 * Description: 担保功能接口
 */
public class GuaranteeContract {
    interface IGuaranteePresenter {
        void loadGuarantee(boolean isFinished);

        void loadRefreshGuarantee(boolean isFinished);

        void loadMoreGuarantee(boolean isFinished);
    }

    interface IGuaranteeView {
        void showMessage(String message);

        void showGuarantee(List<ViewBillListResponseDTOs.BillsBean> responseDTOs);

        void showRefreshGuarantee(List<ViewBillListResponseDTOs.BillsBean> responseDTOs);

        void showMoreGuarantee(List<ViewBillListResponseDTOs.BillsBean> responseDTOs);
    }

}
