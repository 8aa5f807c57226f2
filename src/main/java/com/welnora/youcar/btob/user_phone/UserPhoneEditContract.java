/*
 * Declares the view callbacks the activity implements and the presenter's two requests: sending a
 * verification code and changing the phone number.
 */
package com.welnora.youcar.btob.user_phone;

public class UserPhoneEditContract {

    interface IUserPhoneEditView {

        void showMessage(String msg);

        void onSuccess(String msg);

        void updateSuccess(String msg);

        void updateError(String error);
    }

    interface IUserPhoneEditPresenter {
        void sendVerifyCode(String phone);

        void updateUserPhoneNum(String oldPhone, String newPhone, String code);
    }

}
