/*
 * Declares the empty, package-private view and presenter interfaces that FilterMorePresenter
 * implements and is typed by.
 */
package com.welnora.youcar.btob.filter;

public class FilterMoreContract {
    interface IFilterMoreView {

    }
    interface IFilterMorePresenter {

    }
}
