/*
 * Pairs the view callbacks of the fee-setting screen with the presenter call that submits the fee.
 */
package com.welnora.youcar.ctob.out_charges_setup;

/**
 * 商家设置提交接口
 */

public class OutChargesSetUpContract {
    interface IOutChargesSetUpView{
        void showSuccess(String s);
        void fail();
    }
    interface IOutChargesSetUpPresenter{
        //修改预估包邮
        void updateDeliverFee(Integer s);
    }
}
