package com.welnora.youcar.ctob.circle_share;

/**
 * Declares the share screen's MVP interfaces, both empty; CircleShareActivity implements
 * ICircleShareIndexView.
 */
public class CircleShareContract {

    interface ICircleSharePresenter {


    }

    interface ICircleShareIndexView {

    }
}
