/*
 * Pairs the view and presenter interfaces for an order list screen. The presenter loads, pages and
 * refreshes exchanges by identity and status, and acts on single orders by id. The view receives
 * the resulting lists, success and error messages.
 */
package com.welnora.youcar.btob.car_buy;

import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;

import java.util.List;

public class OrderContract {
    /**
     * Both interfaces are package-private, so implementers must be in this package.
     */
    interface IOrderView {
        void showExchanges(List<ViewExchangeListResponseDTOs.DtosBean> data);

        void showMessage(String message);

        void showMoreExchanges(List<ViewExchangeListResponseDTOs.DtosBean> data);

        void showRefreshExchanges(List<ViewExchangeListResponseDTOs.DtosBean> data);

        void reshelfSuccess(String message);

        void reshelfError(String error);

        void showSuccess(String message);
    }

    interface IOrderPresenter {
        void loadExchange(String identity, String status);

        void loadMoreExchange(String identity, String status);

        void refreshExchange(String identity, String status);

        void cancelDispute(String id);

        void confirmExchange(String id);

        /**
         * Takes an int id, while cancelDispute and confirmExchange take a String.
         */
        void onReshelf(int id);
    }
}
