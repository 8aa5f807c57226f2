package com.welnora.youcar.ctob.circle_share_temp;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

/**
 * 分享模板 Presenter
 *
 */
public class CircleShareTempPresenter extends BasePresenter<CircleShareTempContract.ICircleShareTempView>
        implements CircleShareTempContract.ICircleShareTempPresenter {

}
