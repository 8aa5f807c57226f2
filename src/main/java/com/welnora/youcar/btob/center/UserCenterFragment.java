/*
 * Shows the user-center layout in a fragment whose presenter is built through MVPFactory. The
 * fragment also acts as the contract's view, which declares no methods.
 */
package com.welnora.youcar.btob.center;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.factory.MVPFactory;

public class UserCenterFragment extends BaseFragment<UserCenterContract.IUserCenterView, UserCenterPresenter> implements UserCenterContract.IUserCenterView {

    @Override
    protected UserCenterPresenter createPresenter() {
        return MVPFactory.createPresenter(UserCenterPresenter.class);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_user_center;
    }
}
