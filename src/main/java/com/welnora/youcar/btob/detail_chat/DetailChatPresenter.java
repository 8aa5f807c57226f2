/*
 * Presenter for the detail chat screen; it adds nothing beyond BasePresenter and the empty
 * contract.
 */
package com.welnora.youcar.btob.detail_chat;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class DetailChatPresenter extends BasePresenter<DetailChatContract.IDetailChatView>
      implements DetailChatContract.IDetailChatPresenter {

}
