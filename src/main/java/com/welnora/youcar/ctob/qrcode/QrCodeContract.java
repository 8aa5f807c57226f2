/*
 * Pairs the presenter's join-circle request with the view callback it reports to.
 */
package com.welnora.youcar.ctob.qrcode;

public class QrCodeContract {


    interface IQrCodePresenter {

        void loadJoinCircle(Integer circleId);
    }


    interface IQrCodeView {

        void showMsg(String s);
    }
}
