/*
 * Pairs the quotation-records view with its presenter. The presenter's load, refresh and load-more
 * calls each answer through their own show method, and offerPrice answers through
 * showOfferPriceMsg on success or showToastMsg on failure.
 */
package com.welnora.youcar.btob.quotation_logs;

import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;

import java.util.List;

/**
 * 报价记录契约类
 */
public class QuotationLogsContract {
    interface IQuotationLogsView{

        /**
         * The list may be null when the server response body is null.
         */
        void showQuotationLogs(List<UserQuotationLogs.UserQuotationLogsVosBean> list);

        void showMoreQuotationLogs(List<UserQuotationLogs.UserQuotationLogsVosBean> list);

        void showRefreshQuotationLogs(List<UserQuotationLogs.UserQuotationLogsVosBean> list);

        void showMessage(String message);

        void showOfferPriceMsg(String message);

        /**
         * Used only for offer failures; list failures go to showMessage.
         */
        void showToastMsg(String message);
    }

    interface IQuotationLogsPresenter{

        void loadQuotationLogs();

        void refreshQuotationLogs();

        void loadMoreQuotationLogs();

        void offerPrice(int adId,int batch);
    }
}
