/*
 * Pairs the payment screen's view callbacks with the presenter operations behind it. Two order
 * flows share the view: maintenance orders and info-check orders. Each can fetch order details,
 * create an order for a pay type, and pay by password. Results come back through the view methods
 * as WeChat payment data, an order id for cash payment, success, or a failure message.
 */
package com.welnora.youcar.btob.data_find_pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;

public class DataFindPayContract {
    interface IDataFindPayView{
        void showPayFail(String message);
        void showMaintainOrderInfo(MainTainOrderInfo info);
        void cashPaySuccess();
        void showInfoCheckOrderInfo(MainTainOrderInfo info);
        void toWxPay(WxPayInfo wxPayInfo);
        void showCashPay(String orderId);
    }

    interface IDataFindPayPresenter{
        /**
         * orderType picks the presenter's outcome: 1 ends in toWxPay and 4 ends in showCashPay
         * with the server order id.
         */
        void loadCashPay(Integer interfaceId, String companyCode, Integer orderType, Integer userCarId, Integer total, String vin, String plateNo, String dataMonth);

        void loadWxApi(IWXAPI api, WxPayInfo payInfo);

        void getMaintainOrderInfo(Integer interfaceId, Integer userCarId, Integer total,
                           String vin, String plateNo, String dataMonth);

        /**
         * Unlike loadCashPay, ids and the amount are passed as strings here.
         */
        void payMaintainOrder(String interfaceId, String userCarId, Integer orderType,
                              String companyCode, String total, String paymentPassword);

        void getInfoCheckOrderInfo(String companyCode, String VIN, String plateNo);

        void generateCheckInfoOrder(String vin, Integer payType, String companyCode, String total, String paymentPassword);

        void payInfoCheckOrder(String vin, String userCarId, String cpid, String total, String paymentPassword);
    }

}
