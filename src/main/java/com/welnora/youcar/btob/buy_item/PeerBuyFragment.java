/*
 * Shows the current user's own purchase asks in a pull-to-refresh list, with delete, call, chat
 * and share actions per item. The presenter loads data when the page becomes visible or resumes
 * while visible, then calls the show methods, which copy results into mList and switch the
 * StateView among content, empty and retry. The adapter, its decoration and its click listener are
 * created only on the first showMySelAsks; later loads just notify it, so the refresh and
 * load-more callbacks expect that first call to have run. Calls pass a CALL_PHONE permission
 * check, with mPhoneNum holding the number meanwhile.
 */
package com.welnora.youcar.btob.buy_item;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.PeerBuyAdapter;
import com.welnora.youcar.dialog.MultipleSharePeerBuyDialog;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.AskVos;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 我的求购
 */

public class PeerBuyFragment extends BaseFragment<PeerBuyContract.IPeerBuyView, PeerBuyPresenter> implements PeerBuyContract.IPeerBuyView {

	private static final String TAG = "PeerBuyFragment";
	/**
	 * Request code checked in onRequestPermissionsResult to recognise the call-permission reply.
	 */
	private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout refreshLayout;

	/**
	 * List handed to PeerBuyAdapter; the show methods clear and refill this same instance, then
	 * notify the adapter.
	 */
	private List<AskVos.AskListVosBean> mList;

	private PeerBuyAdapter mAdapter;
	private StateView mStateView;
	/**
	 * Last value from setUserVisibleHint; onResume reloads only when it is true, so a hidden page
	 * does not fetch on resume.
	 */
	private boolean isVisibleToUser;
	/**
	 * Holds the number between callPhoneAndPremission and callPhone, which may run later from the
	 * permission reply.
	 */
	private String mPhoneNum;

	@Override
	protected int getResId() {
		return R.layout.fragment_peer_buy;
	}

	@Override
	protected PeerBuyPresenter createPresenter() {
		return MVPFactory.createPresenter(PeerBuyPresenter.class);
	}

	@Override
	protected void initOnCreateView(LayoutInflater inflater, View view) {
		super.initOnCreateView(inflater, view);
		mList = new ArrayList<>();
		setRefresh();

		// The state view wraps the refresh layout; retry and empty layouts are set before either
		// is shown.
		mStateView = StateView.inject(refreshLayout);
		mStateView.setRetryResource(R.layout.view_no_net);
		mStateView.setEmptyResource(R.layout.view_no_ask);

		// Showing retry and empty here inflates those layouts so their buttons can be wired; both
		// buttons trigger a full loadMySelAsks, and showLoading below is the state left visible.
		mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadMySelAsks());
		mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadMySelAsks());

		mStateView.showLoading();
	}

	private void setRefresh() {
		// Pull-down runs refreshMySelAsks, answered by showRefreshMySelAsks; pull-up runs
		// loadMoreMySelAsks, answered by showMoreMySelAsks.
		refreshLayout.setOnRefreshListener(layout -> mPresenter.refreshMySelAsks());
		refreshLayout.setOnLoadMoreListener(layout -> mPresenter.loadMoreMySelAsks());
	}

	/**
	 * 刷新界面
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		this.isVisibleToUser = isVisibleToUser;
		// The hint can arrive while the fragment is not added; then only the flag is stored and
		// onResume does the load.
		if (isVisibleToUser && isAdded()) {
			mPresenter.loadMySelAsks();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isVisibleToUser) {
			mPresenter.loadMySelAsks();
		}
	}

	@Override
	public void showMessage(String msg) {
		ToastUtil.shortToast(msg);
		// Stops a running pull-down refresh and switches the state view to the retry layout after
		// showing the message.
		if (refreshLayout.isRefreshing()) {
			refreshLayout.finishRefresh();
		}
		if (mStateView != null) {
			mStateView.showRetry();
		}
	}

	@Override
	public void showMySelAsks(List<AskVos.AskListVosBean> data) {
		// Replaces the list contents; null or empty data leaves it empty, which selects the empty
		// layout at the end.
		if (!mList.isEmpty()) mList.clear();
		if (data != null && !data.isEmpty())
			mList.addAll(data);

		if (mAdapter == null) {
			// Only the bottom spacing is non-zero, so each item gets a gap of separation_line_top
			// below it.
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put("top_decoration", 0);
			map.put("bottom_decoration", (int) getResources().getDimension(R.dimen.separation_line_top));
			map.put("left_decoration", 0);
			map.put("right_decoration", 0);
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
			mAdapter = new PeerBuyAdapter(getContext(), mList, R.layout.item_peer_buy);
			mAdapter.setCanDelete(true);
			recyclerView.setAdapter(mAdapter);

			mAdapter.setOnPerrBuyClickListener(new PeerBuyAdapter.OnPerrBuyClickListener() {
				@Override
				public void onDeleteAsk(int askId) {
					EnterDialog dialog = new EnterDialog();
					dialog.setTitle("提示");
					dialog.setMsg("是否删除“我的求购”记录？");
					dialog.setPositiveLabel("是");
					dialog.setNegativeLabel("否");
					// Deletion runs only after the positive button; success reaches
					// showDeleteSuccess, which refreshes the list.
					dialog.setPositiveListener((d, which) -> {
						d.dismiss();
						mPresenter.deleteMySelfAsk(askId);
					});
					dialog.show(getChildFragmentManager(), TAG);
				}

				@Override
				public void onPhoneCall(String phoneNum) {
					callPhoneAndPremission(phoneNum);
				}

				@Override
				public void onChat(UserRongCloudVo item) {
					chatMessage(item);
				}

				@Override
				public void onShare(int position) {
					// Builds the share text from the clicked ask: title from brand, series and
					// model, a conditions line, remark, phone line and share URL.
					AskVos.AskListVosBean askBean = mAdapter.getItem(position);

					//1车型 seriesName modelName
					String carModel = "";
					//年份、价格等求购条件
					String price = "";
					//2备注信息
					String remark = "";
					//3联系电话 phoneNum
					String phone = "";
					//4分享网页地址 askInfoShareUrl
					String shareUrl = "";

					//1车型 seriesName modelName
					if (!askBean.getModelName().startsWith(askBean.getSeriesName())) {
						carModel = askBean.getSeriesName() + askBean.getModelName();
					} else {
						carModel = askBean.getModelName();
					}
					if (!carModel.startsWith(askBean.getBrandName())) {
						carModel = askBean.getBrandName() + carModel;
					}

					//5 价格 minPrice maxPrice yearBegin  yearEnd cityNames colorNames transmissionNames dischargeLevelNames
					StringBuffer priceBuffer = new StringBuffer();
					//年份
					if (askBean.getYearBegin() != askBean.getYearEnd()) {
						priceBuffer.append(askBean.getYearBegin() + "-" + askBean.getYearEnd() + "年;");
					} else {
						priceBuffer.append(askBean.getYearEnd() + "年");
					}

					//价格范围
					if (askBean.getMinPrice() > 0 && askBean.getMaxPrice() > 0) {
						if (askBean.getMinPrice() != askBean.getMaxPrice()) {
							priceBuffer.append(askBean.getMinPrice() + "-" + askBean.getMaxPrice() + "万元;");
						} else if (askBean.getMinPrice() == 0) {
							priceBuffer.append(askBean.getMinPrice() + "万元;");
						} else if (askBean.getMaxPrice() == 0) {
							priceBuffer.append(askBean.getMaxPrice() + "万元;");
						}
					}
					//颜色
					if (askBean.getColorNames() != null && !askBean.getColorNames().isEmpty()) {
						String colors = TextUtils.join("/", askBean.getColorNames());
						if (!TextUtils.isEmpty(colors)) {
							priceBuffer.append(colors + ";");
						}
					}
					//变速箱
					if (askBean.getTransmissionNames() != null && !askBean.getTransmissionNames().isEmpty()) {
						String transmissionName = TextUtils.join("/", askBean.getTransmissionNames());
						if (!TextUtils.isEmpty(transmissionName)) {
							priceBuffer.append(transmissionName + ";");
						}
					}
					//求购所在城市
					if (askBean.getCityNames() != null && !askBean.getCityNames().isEmpty()) {
						String cityName = TextUtils.join("/", askBean.getCityNames());
						if (!TextUtils.isEmpty(cityName)) {
							priceBuffer.append(cityName + ";");
						}
					} else {
						priceBuffer.append("全国" + ";");
					}
					//排放标准
					if (askBean.getDischargeLevelNames() != null && !askBean.getDischargeLevelNames().isEmpty()) {
						String levelName = TextUtils.join("/", askBean.getDischargeLevelNames());
						if (!TextUtils.isEmpty(levelName)) {
							priceBuffer.append(levelName + ";");
						}
					}
					price = priceBuffer.toString();

					//备注信息
					remark = askBean.getBak();

					//联系电话 phoneNum
					if (!TextUtils.isEmpty(askBean.getPhoneNum())) {
						// The phone line stays an empty string when the ask has no number.
						phone = "联系电话：" + askBean.getPhoneNum();
					}

					//4分享网页地址 askInfoShareUrl
					shareUrl = askBean.getAskInfoShareUrl();

					// The title passed to the dialog is the car model prefixed with "求购：".
					MultipleSharePeerBuyDialog dialog = new MultipleSharePeerBuyDialog();
					dialog.setShareInfo("求购：" + carModel, price, remark, phone, shareUrl);
					dialog.show(getChildFragmentManager(), "PeerBuyLeftFragment");
				}
			});
		} else {
			// Later loads only notify, so the decoration and listener are not added again.
			mAdapter.notifyDataSetChanged();
		}

		if (mStateView != null) {
			if (!mList.isEmpty()) {
				mStateView.showContent();
			} else {
				mStateView.showEmpty();
			}
		}
	}

	@Override
	public void showRefreshMySelAsks(List<AskVos.AskListVosBean> data) {
		// Relies on mAdapter from an earlier showMySelAsks; it then refills the list and ends the
		// pull-down spinner.
		if (!mList.isEmpty()) mList.clear();
		if (data != null && !data.isEmpty())
			mList.addAll(data);
		mAdapter.notifyDataSetChanged();
		if (refreshLayout.isRefreshing()) {
			refreshLayout.finishRefresh();
		}
		if (mStateView != null) {
			if (!mList.isEmpty()) {
				mStateView.showContent();
			} else {
				mStateView.showEmpty();
			}
		}
	}

	@Override
	public void showMoreMySelAsks(List<AskVos.AskListVosBean> data) {
		// Appends only non-empty pages, but always ends a running load-more so the footer stops
		// spinning even when nothing came back.
		if (data != null && !data.isEmpty()) {
			mList.addAll(data);
			mAdapter.notifyDataSetChanged();
		}
		if (refreshLayout.isLoading()) {
			refreshLayout.finishLoadMore();
		}
	}

	@Override
	public void showDeleteSuccess(String msg) {
		ToastUtil.shortToast(msg);
		// autoRefresh fires the refresh listener, so refreshMySelAsks reloads the list.
		refreshLayout.autoRefresh();
	}

	@Override
	public void showDeleteFail(String msg) {
		ToastUtil.shortToast(msg);
	}

	private void chatMessage(UserRongCloudVo item) {

		String userId = null;
		// A null item or empty id leaves userId empty, which shows a toast and returns before
		// opening chat.
		if (item != null && !TextUtils.isEmpty(item.getRongCloudUserId())) {
			userId = item.getRongCloudUserId();
		}
		if (TextUtils.isEmpty(userId)) {
			ToastUtil.shortToast("聊天对象获取失败");
			return;
		}
		// Opens a private conversation with that user id, using the nickname as the title.
		RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE,
				userId, item.getUserNickName());
	}

	/**
	 * 联系电话并获取对应权限
	 */
	private void callPhoneAndPremission(String phoneNum) {
		mPhoneNum = phoneNum;
		// If granted, dials at once; if a rationale should be shown, only a toast appears and
		// nothing is requested; otherwise the permission is requested with
		// MY_PERMISSIONS_REQUEST_CALL_PHONE.
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
				ToastUtil.longToast("请授权！");
			} else {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
			}
		} else {
			callPhone();
		}
	}

	private void callPhone() {
		if (!TextUtils.isEmpty(mPhoneNum)) {
			// ACTION_DIAL opens the dialer with the number filled in; an empty number does
			// nothing.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
			// An empty results array counts as a denial, as does any first result that is not a
			// grant.
			if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				callPhone();
			} else {
				ToastUtil.longToast("授权失败！");
			}
		}
	}
}
