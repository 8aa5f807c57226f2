/*
 * Declares the callbacks between the dispute screen and its presenter: fetch an upload token, save
 * a dispute, and report the results back to the view.
 */
package com.welnora.youcar.btob.dispute_detail;

import java.util.Map;

public class DisputeContract {

    interface IDisputePresenter{
        void initQiNiuToken();
        void saveDisputePreseneter(String orderNo, Map<String,String> map);
    }

    interface IDisputeView{
        void loadToken(String token);
        void saveSuccess(String msg);
        void showMessage(String msg);
    }
}
