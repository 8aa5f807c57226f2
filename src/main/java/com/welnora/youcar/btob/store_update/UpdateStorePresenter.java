/*
 * Loads the store recharge data through an InitModel built with the saved token and passes the
 * result to the attached view. A non-null bean goes to showRecharge, while a null bean or a
 * failure goes to showMessage, which leaves the view on its retry state. Each callback is guarded
 * by isRef(), so nothing is sent to the view when that check fails.
 */
package com.welnora.youcar.btob.store_update;

import com.welnora.youcar.btob.store.model.InitModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class UpdateStorePresenter extends BasePresenter<UpdateStoreContract.IUpdateStoreContract>
		implements UpdateStoreContract.IUpdateStorePresenter
{
	@Override
	public void initPageInfo()
	{
		MVPFactory.createModel(InitModel.class, SpUtil.getToken())
				.load(new IModel.OnCompleteListener<StoreRechargeBean>()
				{
					@Override
					public void onSuccess(StoreRechargeBean rechargeBean)
					{
						if (rechargeBean != null)
						{
							if (isRef())
							{
								mViewRef.get().showRecharge(rechargeBean);
							}
						}
						else
						{
							if (isRef())
							{
								// A successful call with no data is treated as a failure, using a
								// fixed message.
								mViewRef.get().showMessage("页面数据初始化失败");
							}
						}
					}
					
					@Override
					public void onFail(String msg)
					{
						if (isRef())
						{
							mViewRef.get().showMessage(msg);
						}
					}
				});
	}
}
