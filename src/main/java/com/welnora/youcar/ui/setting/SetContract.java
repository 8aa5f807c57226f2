/*
 * Empty presenter and view interfaces that type the settings screen together.
 */
package com.welnora.youcar.ui.setting;

public class SetContract {
    interface ISetPresenter{

    }
    interface ISetView{

    }
}
