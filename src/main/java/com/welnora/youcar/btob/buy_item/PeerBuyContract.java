/*
 * Contract for the user's own asks list: the presenter loads, refreshes, pages and deletes asks by
 * id, and the view receives each result list, a delete outcome or a message.
 */
package com.welnora.youcar.btob.buy_item;

import com.peldetec.moudlelib.bean.btob.AskVos;

import java.util.List;

public class PeerBuyContract {
	interface IPeerBuyView {

		void showMessage(String msg);

		void showDeleteSuccess(String msg);

		void showDeleteFail(String msg);

		void showRefreshMySelAsks(List<AskVos.AskListVosBean> data);

		void showMySelAsks(List<AskVos.AskListVosBean> data);

		void showMoreMySelAsks(List<AskVos.AskListVosBean> data);
	}

	interface IPeerBuyPresenter {
		void refreshMySelAsks();

		void loadMySelAsks();

		void loadMoreMySelAsks();

		void deleteMySelfAsk(int askId);
	}
}
