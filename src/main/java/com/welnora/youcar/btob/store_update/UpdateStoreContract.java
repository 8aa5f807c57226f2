/*
 * Declares the view callbacks and the presenter request used by the store update screen.
 */
package com.welnora.youcar.btob.store_update;

import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;

public class UpdateStoreContract
{
	interface IUpdateStoreContract
	{
		void showMessage(String msg);
		
		void showRecharge(StoreRechargeBean rechargeBean);
	}
	
	interface IUpdateStorePresenter
	{
		void initPageInfo();
	}
}
