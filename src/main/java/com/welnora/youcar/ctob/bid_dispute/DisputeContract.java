/*
 * Declares the dispute screen's two view callbacks and the single submit call; both interfaces are
 * package-private.
 */
package com.welnora.youcar.ctob.bid_dispute;

public class DisputeContract {

    interface IDisputeView {

        void showResult(String result);

        void showMessage(String message);
    }

    interface IDisputePresenter {
        void loadDispute(Integer buyTradeId, String disputeDes);
    }
}
