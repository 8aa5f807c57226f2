/*
 * Declares empty presenter and view interfaces, so they only pair types.
 */
package com.welnora.youcar.btob.guarantee;

/**
 * Description: 我的诚信金功能接口
 */
public class GuaranteeMoneyContract {
    interface IGuaranteeMoneyPresenter {

    }

    interface IGuaranteeMoneyView {

    }
}
