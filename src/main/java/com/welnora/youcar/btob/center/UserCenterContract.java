/*
 * Groups the empty view and presenter interfaces that the user-center fragment and presenter
 * implement.
 */
package com.welnora.youcar.btob.center;

public class UserCenterContract {

    interface IUserCenterView {

    }

    interface IUserCenterPresenter {
    }
}
