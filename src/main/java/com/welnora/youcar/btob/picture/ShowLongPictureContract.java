/*
 * Declares empty view and presenter interfaces that serve as the generic types.
 */
package com.welnora.youcar.btob.picture;

public class ShowLongPictureContract {

    interface IShowLongPictureView {

    }

    interface IShowLongPicturePresenter {

    }
}
