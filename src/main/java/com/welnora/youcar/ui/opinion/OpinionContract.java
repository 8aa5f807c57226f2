/*
 * Pairs the two callbacks the presenter uses to report a result with the single submit call the
 * screen makes.
 */
package com.welnora.youcar.ui.opinion;

public class OpinionContract {

    interface IOpinionView {
        void showMessage(String msg);
        void showSuccessMessage(String msg);
    }

    interface IOpinionPresenter {
        void commitOpinion(String content);
    }

}
