/*
 * Ties BasePresenter to the circle-share index view contract without adding any behaviour.
 */
package com.welnora.youcar.ctob.circle_share;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class CircleSharePresenter extends BasePresenter<CircleShareContract.ICircleShareIndexView> implements CircleShareContract.ICircleSharePresenter {
}
