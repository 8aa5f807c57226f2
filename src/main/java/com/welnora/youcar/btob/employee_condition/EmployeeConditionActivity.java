/*
 * Shows a pageable list of employees and lets the user open the dialer for one of them. init wires
 * pull-to-refresh, load-more, retry and empty buttons to the presenter, and the presenter answers
 * through showEmployee, showRefreshEmployee, showMoreEmployee or showMessage. Every onResume
 * clears mData and reloads the first page. mData is handed to the adapter, and the show methods
 * follow each change to it with notifyDataSetChanged.
 */
package com.welnora.youcar.btob.employee_condition;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EmployeeConditionAdapter;
import com.welnora.youcar.btob.employee_detail.EmployeeDetailActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 员工状况
 */
public class EmployeeConditionActivity extends BaseBackActivity<EmployeeConditionPresenter, EmployeeConditionContract.IEmployeeConditionView> implements EmployeeConditionContract.IEmployeeConditionView {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout refreshLayout;

	/**
	 * Holds the rows shown in the list; the item click listener indexes it by adapter position,
	 * and the show methods append to it or replace its contents before notifying the adapter.
	 */
	private List<EmployeeCondition.EmployeeConditionListBean> mData = new ArrayList<>();
	private EmployeeConditionAdapter mAdapter;
	private StateView mStateView;
	/**
	 * Request code matched in onRequestPermissionsResult to recognise the CALL_PHONE request.
	 */
	private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
	/**
	 * Number from the last tapped employee, kept so callTelPhone can still use it after the
	 * permission dialog returns.
	 */
	private String mPhoneNum;

	@Override
	protected EmployeeConditionPresenter createPresenter() {
		return MVPFactory.createPresenter(EmployeeConditionPresenter.class);
	}

	@Override
	protected void init() {
		super.init();

		setRefresh();

		mStateView = StateView.inject(this, true);
		mStateView.setRetryResource(R.layout.view_no_net);
		mStateView.setEmptyResource(R.layout.view_no_person);
		// showRetry and showEmpty are called here only to get their views so their buttons can be
		// wired; onResume later switches to the loading state.
		mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
			mPresenter.loadEmployee();
		});
		mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> {
			mPresenter.loadEmployee();
		});

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Gives each item a bottom spacing of 20 and zero on the other sides, through the keys the
		// decoration reads.
		HashMap<String, Integer> map = new HashMap<>();
		map.put("top_decoration", 0);
		map.put("bottom_decoration", 20);
		map.put("left_decoration", 0);
		map.put("right_decoration", 0);
		recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
		mAdapter = new EmployeeConditionAdapter(this, mData, R.layout.item_employee_condition);
		recyclerView.setAdapter(mAdapter);

		mAdapter.setOnItemClickListener(itemListener);

		// The lambda parameter has the same name as the field, so this. is needed to store it.
		mAdapter.setOnEmployeeClickListener(mPhoneNum -> {
			this.mPhoneNum = mPhoneNum;
			// Without CALL_PHONE, either a toast asks for it when a rationale should be shown, and
			// no request is made, or the permission dialog opens and its answer arrives in
			// onRequestPermissionsResult.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
//							权限没有授权
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
					ToastUtil.longToast("请授权！");
//							没有授权
				} else {
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
				}
			} else {
//							用户已经授权
				callTelPhone();
			}
		});
	}

	private void setRefresh() {
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			mPresenter.refreshEmployee();
		});

		refreshLayout.setOnLoadMoreListener(refreshLayout -> {
			mPresenter.loadMoreEmployee();
		});
	}

	/**
	 * Opens the detail screen for the tapped row with its storeUserId and nickName; position
	 * indexes mData, so it must match the adapter's rows.
	 */
	BaseRecycleAdapter.OnItemClickListener itemListener = (view, startView, position) -> {
		Bundle bundle = new Bundle();
		bundle.putInt("storeUserId", mData.get(position).getStoreUserId());
		bundle.putString("nickName", mData.get(position).getNickName());
		skipWithExtra(EmployeeDetailActivity.class, bundle);
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to this screen starts from an empty list, because showEmployee only appends;
		// without the clear, rows would be duplicated.
		mStateView.showLoading();

		if (!mData.isEmpty()) {
			mData.clear();
		}

		mPresenter.loadEmployee();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_employee_condition;
	}

	@Override
	protected int getStrRes() {
		return R.string.employee_condition;
	}

	@Override
	public void showMessage(String message) {
		ToastUtil.shortToast(message);
		// Any failure, from any of the three loads, switches the screen to the retry view.
		if (mStateView != null) {
			mStateView.showRetry();
		}
	}

	@Override
	public void showEmployee(List<EmployeeCondition.EmployeeConditionListBean> data) {
		// Appends rather than replaces; a null or empty list still shows the content view with
		// whatever rows mData holds.
		mStateView.showContent();
		if (data != null && !data.isEmpty()) {
			mData.addAll(data);
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void showRefreshEmployee(List<EmployeeCondition.EmployeeConditionListBean> data) {
		// Replaces all rows with the first page, then stops the refresh spinner only if it is
		// running.
		if (!mData.isEmpty()) {
			mData.clear();
		}
		if (data != null && !data.isEmpty()) {
			mData.addAll(data);
		}
		mAdapter.notifyDataSetChanged();

		if (refreshLayout.isRefreshing()) {
			refreshLayout.finishRefresh();
		}
	}

	@Override
	public void showMoreEmployee(List<EmployeeCondition.EmployeeConditionListBean> data) {
		// An empty page leaves the list untouched, yet the load-more spinner is still stopped.
		if (data != null && !data.isEmpty()) {
			mData.addAll(data);
			mAdapter.notifyDataSetChanged();
		}
		if (refreshLayout.isLoading()) {
			refreshLayout.finishLoadMore();
		}
	}

	/**
	 * 打电话
	 */
	private void callTelPhone() {
		// Opens the dialer with the number filled in rather than placing the call; an empty or
		// null number gives a toast instead.
		if (!TextUtils.isEmpty(mPhoneNum)) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			ToastUtil.shortToast("电话号码获取失败");
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
			// An empty grantResults, which the platform returns when the request is interrupted,
			// counts as a refusal.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//						用户同意拨号
				callTelPhone();
			} else {
				ToastUtil.longToast("授权失败！");
			}
		}
	}
}
