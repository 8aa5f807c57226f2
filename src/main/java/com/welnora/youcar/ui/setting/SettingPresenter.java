/*
 * Settings presenter with no behaviour beyond what BasePresenter supplies.
 */
package com.welnora.youcar.ui.setting;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class SettingPresenter extends BasePresenter<SetContract.ISetView> implements SetContract.ISetPresenter {
}
