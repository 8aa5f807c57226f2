/*
 * Declares the view callbacks and presenter actions for the employee binding screen: a code
 * request answered by success or error, and a bind request answered by a bind result or a plain
 * message.
 */
package com.welnora.youcar.btob.employee_bind;

public class BindEmployeeContract {

    interface IBindEmployeeView {

        void showMessage(String msg);

        void onVerifyError(String msg);

        void onVerifySuccess(String msg);

        void onBindEmployee(String msg);

    }

    interface IBindEmployeePresenter {

        void sendVerifyCode(String phone);

        void bindingEmployee(String phone,String verifyCode);

    }
}
