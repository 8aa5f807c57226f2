package com.welnora.youcar.btob.guarantee;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

/**
 * Description: 我的诚信金功能
 */
public class GuaranteeMoneyPresenter extends BasePresenter<GuaranteeMoneyContract.IGuaranteeMoneyView> implements GuaranteeMoneyContract.IGuaranteeMoneyPresenter{

}
