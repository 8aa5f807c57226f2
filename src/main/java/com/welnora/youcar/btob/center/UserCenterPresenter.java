/*
 * Presenter for the user-center screen; it adds nothing to BasePresenter or to the empty presenter
 * interface.
 */
package com.welnora.youcar.btob.center;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.IUserCenterView> implements UserCenterContract.IUserCenterPresenter {

}
