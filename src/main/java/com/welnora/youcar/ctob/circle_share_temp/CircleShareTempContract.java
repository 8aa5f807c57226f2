/*
 * Groups the view and presenter interfaces; neither declares any method.
 */
package com.welnora.youcar.ctob.circle_share_temp;

public class CircleShareTempContract {
    interface ICircleShareTempView {
    }

    interface ICircleShareTempPresenter {
    }
}
