/*
 * Contract for an ask list whose presenter loads, refreshes and pages asks with a map of string
 * parameters, while the view gets each resulting list or a message.
 */
package com.welnora.youcar.btob.buy_item;

import com.peldetec.moudlelib.bean.btob.AskVos;

import java.util.List;
import java.util.Map;

public class PeerBuyLeftContract {
	interface IPeerBuyLeftView {

		void showMessage(String msg);

		void showAsks(List<AskVos.AskListVosBean> data);

		void showRefreshAsks(List<AskVos.AskListVosBean> data);

		void showMoreAsks(List<AskVos.AskListVosBean> data);

	}

	interface IPeerBuyLeftPresenter {

		void loadAsks(Map<String, String> params);

		void loadRefreshAsks(Map<String, String> params);

		void loadMoreAsks(Map<String, String> params);
	}
}
