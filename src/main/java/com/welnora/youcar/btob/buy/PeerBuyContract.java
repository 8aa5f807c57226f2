/*
 * Declares empty view and presenter interfaces that type the peer-buy tab screen and its
 * presenter.
 */
package com.welnora.youcar.btob.buy;

public class PeerBuyContract {
	interface IPeerBuyView {

	}

	interface IPeerBuyPresenter {

	}
}
