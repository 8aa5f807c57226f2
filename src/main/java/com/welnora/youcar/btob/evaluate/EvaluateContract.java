/*
 * Contract that pairs the evaluation presenter with the view it reports back to.
 */
package com.welnora.youcar.btob.evaluate;

public class EvaluateContract {

    interface IEvaluatePresenter{
        void commentEvaluate(String exchangeId, int score, String comment);
    }

    interface IEvaluateView{
        void showMessage(String message);
        void showSuccess(String message);
    }
}
