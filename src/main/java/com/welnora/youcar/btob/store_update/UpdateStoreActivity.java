/*
 * Shows the store renewal and upgrade options for the current store level and turns the user's
 * pick into a payment screen launch. init wires three lists, shows a loading state and asks
 * UpdateStorePresenter for the page data. The presenter answers through showRecharge, which turns
 * the recharge options into UpdateStore cards, or through showMessage, which shows the retry view.
 * SpUtil.getSotreLevel() is read in getStrRes, init and showRecharge; a level of 2 gets renewal
 * cards plus an upgrade card, and any other level gets only renewal cards. The two benefit lists
 * below the cards are filled from fixed text, not from the server.
 */
package com.welnora.youcar.btob.store_update;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.OpenStoreDescAdapter;
import com.welnora.youcar.bean.StroeReamrk;
import com.welnora.youcar.btob.store_pay.OpenStorePayActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UpdateStoreActivity
		extends BaseBackActivity<UpdateStorePresenter, UpdateStoreContract.IUpdateStoreContract>
		implements UpdateStoreContract.IUpdateStoreContract
{
	/**
	 * These views are never assigned here, so they must already be set when init runs, because
	 * init calls methods on all four.
	 */
	TextView             titleTv;
	RecyclerView         recyclerView;
	RecyclerView         recyclerViewPerson;
	RecyclerView         recyclerViewCeo;
	private StateView               mStateView;
	/**
	 * Backs mAdapter. showRecharge appends to it and then calls notifyDataSetChanged.
	 */
	private List<UpdateStore>       mList;
	private BaseRecycleAdapter      mAdapter;
	private OpenStoreDescAdapter    openStoreDescAdapter;
	private OpenStoreDescAdapter    openStoreDescCeoAdapter;
	/**
	 * Fixed benefit entries. They are filled by getPersonRemark and getCEORemark before their
	 * adapters are created.
	 */
	private List<StroeReamrk> personRemarkList = new ArrayList<>();
	private List<StroeReamrk>        ceoRemarkList    = new ArrayList<>();
	
	@Override
	protected UpdateStorePresenter createPresenter()
	{
		return MVPFactory.createPresenter(UpdateStorePresenter.class);
	}
	
	@Override
	protected int getStrRes()
	{
		// The base class uses this resource as the screen title. A level of 2 gets the upgrade
		// variant, and every other level, including unknown ones, gets the renewal title.
		if (SpUtil.getSotreLevel() == 2)
		{
			
			return R.string.update_renew_store_title;
		}
		
		return R.string.renew_store_title;
	}
	
	@Override
	protected void init()
	{
		super.init();
		// Sets a second heading with the same level test as getStrRes, so the two headings always
		// agree.
		if (SpUtil.getSotreLevel() == 2)
		{
			titleTv.setText(R.string.update_store_txt);
		}
		else
		{
			titleTv.setText(R.string.renew_ceo_store_title);
		}
		mStateView = StateView.inject(this, true);
		
		mStateView.setRetryResource(R.layout.view_no_net);
		// showRetry is called here so its view exists and the retry button can be wired to reload
		// the page. showLoading at the end of init replaces this view before the first request is
		// made.
		mStateView.showRetry()
				.findViewById(R.id.bt_retry)
				.setOnClickListener(view -> mPresenter.initPageInfo());
		
		mList = new ArrayList<>();
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		
		// Spacing for each card. The top is 0, the bottom 8, and each side 40. The keys are read
		// by RecyclerViewSpacesItemDecoration.
		HashMap<String, Integer> map = new HashMap<>();
		map.put("top_decoration", 0);
		map.put("bottom_decoration", 8);
		map.put("left_decoration", 40);
		map.put("right_decoration", 40);
		recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
		
		// Binds each UpdateStore card. The layout is shared with another screen, so the old-price
		// view is hidden and the price margin is adjusted on every bind.
		mAdapter = new BaseRecycleAdapter<UpdateStore>(this, mList, R.layout.item_open_store_new)
		{
			@Override
			protected void convert(RecycleViewHolder holder, UpdateStore updateStore)
			{
				ImageView    iconIv      = holder.getView(R.id.iv_logo);
				ImageView    lineIv      = holder.getView(R.id.iv_line);
				TextView     priceTv     = holder.getView(R.id.leftNewPrice_tv);
				// This is set again on every bind rather than once, because views are recycled
				// between items.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) priceTv.getLayoutParams();
				params.topMargin = 16;
				priceTv.setLayoutParams(params);
				holder.getView(R.id.oldPrice_tv)
						.setVisibility(View.GONE);
				TextView desTv      = holder.getView(R.id.description_tv);
				TextView tittleView = holder.getView(R.id.storeLevel_tv);
				tittleView.setTextSize(16);
				// Type 1 gets blue styling. Types 2 and 3 get the same yellow styling and differ
				// only in the text built in showRecharge.
				switch (updateStore.getType())
				{
					case 1:
						holder.itemView.setBackgroundResource(R.drawable.open_store_blue_bg);
						holder.setText(R.id.storeLevel_tv, updateStore.getTitle());
						iconIv.setBackgroundResource(R.drawable.store_icon_blue);
						lineIv.setBackgroundResource(R.drawable.store_line_blue);
						// The price is formatted as a per-year amount with %d, which relies on
						// getPrice returning an int. Locale.CHINA fixes the digit format.
						priceTv.setText(String.format(Locale.CHINA, "%d元/年", updateStore.getPrice()));
						holder.setText(R.id.description_tv, updateStore.getDes());
						desTv.setTextColor(mContext.getResources()
								                   .getColor(R.color.blue_light));
						break;
					case 2:
						holder.itemView.setBackgroundResource(R.drawable.open_store_yellow_bg);
						holder.setText(R.id.storeLevel_tv, updateStore.getTitle());
						iconIv.setBackgroundResource(R.drawable.store_icon_yellow);
						lineIv.setBackgroundResource(R.drawable.store_line_yellow);
						priceTv.setText(String.format(Locale.CHINA, "%d元/年", updateStore.getPrice()));
						holder.setText(R.id.description_tv, updateStore.getDes());
						desTv.setTextColor(mContext.getResources()
								                   .getColor(R.color.yellow_light));
						break;
					case 3:
						holder.itemView.setBackgroundResource(R.drawable.open_store_yellow_bg);
						holder.setText(R.id.storeLevel_tv, updateStore.getTitle());
						iconIv.setBackgroundResource(R.drawable.store_icon_yellow);
						lineIv.setBackgroundResource(R.drawable.store_line_yellow);
						priceTv.setText(String.format(Locale.CHINA, "%d元/年", updateStore.getPrice()));
						holder.setText(R.id.description_tv, updateStore.getDes());
						desTv.setTextColor(mContext.getResources()
								                   .getColor(R.color.yellow_light));
						break;
				}
			}
		};
		recyclerView.setAdapter(mAdapter);
		// Passes a type of 3 with the card's own type as subType, plus its price, to
		// OpenStorePayActivity. For example, an upgrade card priced 999 sends type=3, subType=2
		// and price=999.
		mAdapter.setOnItemClickListener((view, list, position) -> {
			UpdateStore updateStore = (UpdateStore) list.get(position);
			Bundle      bundle      = new Bundle();
			bundle.putInt("type", 3);
			bundle.putInt("subType", updateStore.getType());
			bundle.putInt("price", updateStore.getPrice());
			skipWithExtra(OpenStorePayActivity.class, bundle);
			// Closes this screen so that going back from payment does not return here.
			finish();
		});
		
		// The list is filled before the adapter is built, so no notify call is needed for this
		// fixed content.
		getPersonRemark();
		recyclerViewPerson.setLayoutManager(new LinearLayoutManager(this));
		openStoreDescAdapter = new OpenStoreDescAdapter(this, personRemarkList, R.layout.item_open_store_desc);
		recyclerViewPerson.setAdapter(openStoreDescAdapter);
		// Nested scrolling is turned off so this list scrolls with its parent instead of on its
		// own. The same is done for the CEO list.
		recyclerViewPerson.setNestedScrollingEnabled(false);
		
		getCEORemark();
		recyclerViewCeo.setLayoutManager(new LinearLayoutManager(this));
		openStoreDescCeoAdapter = new OpenStoreDescAdapter(this, ceoRemarkList, R.layout.item_open_store_desc);
		recyclerViewCeo.setAdapter(openStoreDescCeoAdapter);
		recyclerViewCeo.setNestedScrollingEnabled(false);
		
		// The loading view stays until the presenter calls showRecharge or showMessage.
		mStateView.showLoading();
		mPresenter.initPageInfo();
	}
	
	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_update_store;
	}
	
	@Override
	public void showMessage(String str)
	{
		// Every failure path, including a null response in the presenter, lands here and leaves
		// the retry view showing.
		ToastUtil.shortToast(str);
		mStateView.showRetry();
	}
	
	@Override
	public void showRecharge(StoreRechargeBean bean)
	{
		// Content is shown even when bean is null, and in that case the list stays as it was.
		mStateView.showContent();
		if (bean != null)
		{
			List<StoreRechargeBean.SysStoreRechargeVosBean> sysStoreRechargeVos = bean.getSysStoreRechargeVos();
			// For a level of 2 with two recharge options, the list becomes two type-1 renewal
			// cards, each priced by getNewPrice, then one type-2 upgrade card: three cards in all.
			// Any other level gets one type-3 card per option and no upgrade card.
			if (SpUtil.getSotreLevel() == 2)
			{
				//个人店铺用户
				if (sysStoreRechargeVos != null && !sysStoreRechargeVos.isEmpty())
				{
					for (StoreRechargeBean.SysStoreRechargeVosBean vosBean : sysStoreRechargeVos)
					{
						UpdateStore updateStore = new UpdateStore(1, "续费个人店铺", vosBean.getNewPrice(), "续费成功后店铺有效期将顺延一年");
						mList.add(updateStore);
					}
				}
				// The upgrade card is added even when there are no recharge options. Its price
				// comes from getStoreUpgradePrice, not from the option list.
				UpdateStore updateStore = new UpdateStore(2, "升级成为CEO店铺",
				                                          bean.getStoreUpgradePrice(),
				                                          "立刻享有尊贵CEO店铺权限，店铺有效期不变");
				mList.add(updateStore);
			}
			else
			{
				//CEO店铺用户
				if (sysStoreRechargeVos != null && !sysStoreRechargeVos.isEmpty())
				{
					for (StoreRechargeBean.SysStoreRechargeVosBean vosBean : sysStoreRechargeVos)
					{
						UpdateStore updateStore = new UpdateStore(3, "续费CEO店铺", vosBean.getNewPrice(), "续费成功后店铺有效期将顺延一年");
						mList.add(updateStore);
					}
				}
			}
			// Only mAdapter is refreshed, because the two benefit lists never change after init.
			mAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Adds seven fixed entries, all with the zuanshi_1 icon and each with a title and a remark.
	 */
	private void getPersonRemark()
	{
		StroeReamrk stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("车源多渠道发布，零售批发随时掌控");
		stroeReamrk.setRemark("车源可在APP、小程序、PC官网同步展示");
		personRemarkList.add(stroeReamrk);
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("赠送微店及网店");
		stroeReamrk.setRemark("微店为微信小程序本地二手车商城零售店铺；网店为PC端综合店铺。");
		personRemarkList.add(stroeReamrk);
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("店铺朋友圈营销");
		stroeReamrk.setRemark(
				"1.店铺专享吸粉引流海报，不定时更新，轻松转发朋友圈，吸引眼球，轻松获客\n\n2.车辆分享，零售批发分开独立分享，爆款样式让你的朋友圈不在枯燥，卖车已经不仅仅是卖车，而是一种艺术");
		personRemarkList.add(stroeReamrk);
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("兼职帮卖");
		stroeReamrk.setRemark("主动营销，多元化传播，开启全程帮卖新零售");
		personRemarkList.add(stroeReamrk);
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("专属店铺二维码售车牌");
		stroeReamrk.setRemark("专属售车牌送到线下门店，助力线下引流客户");
		personRemarkList.add(stroeReamrk);
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("4S店置换车源专属权利");
		stroeReamrk.setRemark("4S置换车源上线后，可享有优先查看报价权限");
		personRemarkList.add(stroeReamrk);
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_1);
		stroeReamrk.setTitle("担保交易省时省心，全国批发全国找车");
		stroeReamrk.setRemark("防止定金被骗，车况不符");
		personRemarkList.add(stroeReamrk);
	}
	
	/**
	 * Adds six fixed entries with the zuanshi_2 icon. The first and fifth have a title but no
	 * remark.
	 */
	private void getCEORemark()
	{
		StroeReamrk stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_2);
		stroeReamrk.setTitle("车辆视频展现，更好的吸引买家的眼球");
		ceoRemarkList.add(stroeReamrk);
		
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_2);
		stroeReamrk.setTitle("店铺门头自由更换");
		stroeReamrk.setRemark("同时支持6张门头照轮播展示");
		ceoRemarkList.add(stroeReamrk);
		
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_2);
		stroeReamrk.setTitle("店铺视频展示");
		stroeReamrk.setRemark("每天都可以随时更换店铺视频，提升店铺形象，给客户更好的进店体验！让客户更放心购车");
		ceoRemarkList.add(stroeReamrk);
		
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_2);
		stroeReamrk.setTitle("员工管理");
		stroeReamrk.setRemark("发车卖车让员工去做，你只要查看管理，轻松做CEO");
		ceoRemarkList.add(stroeReamrk);
		
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_2);
		stroeReamrk.setTitle("后期4S置换车源上线，更高的看车特权");
		ceoRemarkList.add(stroeReamrk);
		
		stroeReamrk = new StroeReamrk();
		stroeReamrk.setImageId(R.drawable.zuanshi_2);
		stroeReamrk.setTitle("CEO店铺享受尊贵黄金标识");
		stroeReamrk.setRemark("提升店铺形象，提高店铺诚信度");
		ceoRemarkList.add(stroeReamrk);
	}
	
	/**
	 * One card in the option list. The type value (1, 2 or 3) selects the styling in convert and
	 * becomes subType on click, and price is a whole number shown per year.
	 */
	class UpdateStore
	{
		private int    type;
		private String title;
		private int    price;
		private String des;
		
		public UpdateStore(int type, String title, int price, String des)
		{
			this.type = type;
			this.title = title;
			this.price = price;
			this.des = des;
		}
		
		public int getType()
		{
			return type;
		}
		
		public void setType(int type)
		{
			this.type = type;
		}
		
		public String getTitle()
		{
			return title;
		}
		
		public void setTitle(String title)
		{
			this.title = title;
		}
		
		public int getPrice()
		{
			return price;
		}
		
		public void setPrice(int price)
		{
			this.price = price;
		}
		
		public String getDes()
		{
			return des;
		}
		
		public void setDes(String des)
		{
			this.des = des;
		}
	}
}
