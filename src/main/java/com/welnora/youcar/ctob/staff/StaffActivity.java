/*
 * Shows a pull-to-refresh, paged list of staff members and lets the user delete one, call one,
 * open a QR-code share screen for one, or open an add-staff screen. Loading is handed to
 * StaffPresenter, which answers through the IStaffView methods here. Each of those callbacks
 * rewrites or extends the shared mData list that the adapter displays, then switches the StateView
 * between its loading, content, empty and retry layouts. Each onResume clears the list, shows
 * loading and asks for page 1, and a successful delete also reloads page 1.
 */
package com.welnora.youcar.ctob.staff;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.StaffManagerAdapter;
import com.welnora.youcar.ctob.StaffQrcode.ShareStaffQrCodeActivity;
import com.welnora.youcar.ctob.staff_add.StaffAddNewActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.nikhilpanju.recyclerviewenhanced.OnActivityTouchListener;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffActivity extends BaseBackActivity<StaffPresenter, StaffContract.IStaffView>
        implements StaffContract.IStaffView, RecyclerTouchListener.RecyclerTouchListenerHelper {
    /**
     * These three fields are assigned by StaffActivity_ViewBinding from the layout and set back to
     * null by its unbind.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    Button manageBtn;

    private static final String TAG = "StaffActivity";

    private StateView mStateView;
    private StaffManagerAdapter mAdapter;
    /**
     * The adapter is given this list by reference, and the view callbacks change it in place and
     * then notify the adapter, so it must not be swapped for a new list.
     */
    private List<Staff.StaffBean> mData = new ArrayList<>();
    /**
     * Stays true unless the launching intent carries the extra, and is passed unchanged to the
     * add-staff screen.
     */
    private boolean circlePower = true;

    @Override
    protected StaffPresenter createPresenter() {
        return MVPFactory.createPresenter(StaffPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff;
    }

    @Override
    protected void init() {
        super.init();
        // The hasExtra check keeps the default when the extra is absent, and getBoolean's default
        // of true also covers a value that is not a boolean.
        if (getIntent().hasExtra("circlePower")) {
            circlePower = getIntent().getExtras().getBoolean("circlePower", true);
        }
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_staff);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty each return their inflated layout so its button can be wired,
        // and both buttons reload page 1. After these two calls the empty layout is the one
        // showing.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadStaffs(1));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadStaffs(1));
        // Pull-to-refresh asks the presenter to start again from page 1, while load-more asks for
        // the next page. The 1 passed to both is the presenter's type argument, not a page number.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                mPresenter.loadRefreshStaffs(1));
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.loadMoreStaffs(1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerViewSpacesItemDecoration reads these keys, and only the bottom gets a non-zero
        // value of 20, so a gap is left below each item.
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("top_decoration", 0);
        spaceMap.put("bottom_decoration", 20);
        spaceMap.put("left_decoration", 0);
        spaceMap.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        mAdapter = new StaffManagerAdapter(this, mData, R.layout.item_staff_manager2);
        mAdapter.isShowSetUp(false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnEmployeeClickListener(new StaffManagerAdapter.OnEmployeeClickListener() {
            @Override
            public void toSetItem(int position) {
            }

            @Override
            public void delItem(int position) {
                // The bean is captured before the dialog opens, so the delete uses the same
                // employee that the message names.
                Staff.StaffBean bean = mAdapter.getItem(position);
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg(String.format("是否删除“%s”", bean.getEmployeeName()));
                dialog.setPositiveLabel("是");
                dialog.setNegativeLabel("否");
                dialog.setPositiveListener((positiveDialog, which) -> {
                    positiveDialog.dismiss();
                    // The delete runs only from the positive button. Its success arrives in
                    // showDelMsg and its failure in fail.
                    mPresenter.delStaff(bean.getEmployeeId());
                });
                dialog.show(getSupportFragmentManager(), "StaffActivity");
            }

            @Override
            public void callPhone(String phone) {
                callPhoneAndPremission(phone);
            }

            @Override
            public void genQrcode(int position) {
                Staff.StaffBean bean = mAdapter.getItem(position);
                // When getItem yields no bean, no navigation happens.
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("employeeName", bean.getEmployeeName());
                    bundle.putString("employeePhone", bean.getEmployeePhone());
                    bundle.putString("buyStoreApplySellUrl", bean.getBuyStoreApplySellUrl());
                    skipWithExtra(ShareStaffQrCodeActivity.class, bundle);
                }
            }
        });
    }

    BaseRecycleAdapter.OnItemClickListener itemListener = (itemView, data, position) -> {
    };

    /**
     * StaffActivity_ViewBinding wires this to manageBtn, and it forwards circlePower to
     * StaffAddNewActivity.
     */
    public void onClickBtn(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("circlePower", circlePower);
        skipWithExtra(StaffAddNewActivity.class, bundle);
    }

    @Override
    public void showStaffs(List<Staff.StaffBean> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void shoRefreshStaffs(List<Staff.StaffBean> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreStaffs(List<Staff.StaffBean> list) {
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void fail() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showDelMsg(String msg) {
        ToastUtil.shortToast("删除成功");
        mPresenter.loadStaffs(1);
    }

    @Override
    public void showScanShareEmpUrl(String path) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mStateView.showLoading();
        if (!mData.isEmpty()) {
            mData.clear();
        }
        mPresenter.loadStaffs(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void setOnActivityTouchListener(OnActivityTouchListener listener) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_staff_manage;
    }
}
