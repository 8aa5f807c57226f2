/*
 * Empty view and presenter interfaces that pair the detail chat screen types.
 */
package com.welnora.youcar.btob.detail_chat;

public class DetailChatContract {
  interface IDetailChatView {

  }

  interface IDetailChatPresenter {

  }
}
