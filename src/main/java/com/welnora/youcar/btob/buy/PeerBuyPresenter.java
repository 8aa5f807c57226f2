/*
 * Presenter for the peer-buy tab screen, adding no behavior to BasePresenter.
 */
package com.welnora.youcar.btob.buy;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

public class PeerBuyPresenter extends BasePresenter<PeerBuyContract.IPeerBuyView>
		implements PeerBuyContract.IPeerBuyView {
}
