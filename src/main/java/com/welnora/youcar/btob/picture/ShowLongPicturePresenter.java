/*
 * Presenter for the long-picture screen; it adds nothing to BasePresenter beyond fixing its view
 * type.
 */
package com.welnora.youcar.btob.picture;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class ShowLongPicturePresenter extends BasePresenter<ShowLongPictureContract.IShowLongPictureView> implements ShowLongPictureContract.IShowLongPicturePresenter {

}
