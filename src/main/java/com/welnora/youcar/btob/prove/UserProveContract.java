/*
 * Declares the view callbacks and presenter actions that the ID verification screen and its
 * presenter use to talk to each other.
 */
package com.welnora.youcar.btob.prove;

public class UserProveContract {
    interface IUserProveView {
        void loadToken(String token);
        void showMessage(String msg);
        void onSaveSuccess(String msg);
    }


    interface IUserProvePresenter {
        void initQiNiuToken();
        void saveUserProve(String name, String id, String positiveImg, String backImg);

    }
}
