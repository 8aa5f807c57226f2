/*
 * Declares the call that saves an employee's isSellPhone flag, and the view callbacks for success
 * and failure.
 */
package com.welnora.youcar.ctob.cooperation;

public class CooperationSetContract {

    interface ICooperationSetupPresenter {
        void setEmployeeIsSellPhone(Integer employeeId, Integer isSellPhone);
    }

    interface ICooperationSetupView{
        void showSuccess(String json);
        void fail();
    }
}
