/*
 * A presenter with no members of its own: it inherits BasePresenter, typed to IFilterMoreView, and
 * implements the empty presenter interface.
 */
package com.welnora.youcar.btob.filter;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class FilterMorePresenter extends BasePresenter<FilterMoreContract.IFilterMoreView> implements FilterMoreContract.IFilterMorePresenter {
}
