/*
 * Pairs the dispute screen's view, which shows a dispute, an error message or a success note, with
 * its presenter, which loads, replies to or cancels a dispute by id.
 */
package com.welnora.youcar.btob.dispute_info;

import com.peldetec.moudlelib.bean.btob.Dispute;

public class DisputeContract {
    interface IDisputeView{
        void showMessage(String message);

        void showDispute(Dispute dispute);

        void showSuccess(String message);
    }

    interface IDisputePresenter {
        void loadDisputeInfo(String id);

        void replyDispute(String id,String reply);

        void cancelDispute(String id);
    }
}
