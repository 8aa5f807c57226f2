/*
 * Shows a pull-to-refresh, pageable list of staff members and returns the one the user taps to the
 * calling activity. StaffPresenter fetches the data and calls back into the
 * StaffContract.IStaffView methods here. Those methods rewrite the shared mData list, notify the
 * adapter and switch the StateView between its content, empty, loading and retry layouts. onResume
 * starts every visit with a loading layout and a fresh loadStaffs call. The refresh and load-more
 * gestures use their own presenter methods and land in shoRefreshStaffs and showMoreStaffs. A tap
 * puts the staff id and name into a result Intent and finishes.
 */
package com.welnora.youcar.ctob.cooperation_select;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.staff.StaffContract;
import com.welnora.youcar.ctob.staff.StaffPresenter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.nikhilpanju.recyclerviewenhanced.OnActivityTouchListener;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * class for 选择合作人列表Activiy
 */

public class CooperationSelectActivity extends BaseBackActivity<StaffPresenter, StaffContract.IStaffView> implements StaffContract.IStaffView, RecyclerTouchListener.RecyclerTouchListenerHelper {

    private static final String TAG = "CooperationSelectActivity";
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter. The show methods change this same instance rather than
     * replacing it, so the adapter still sees the current rows after notifyDataSetChanged.
     */
    private List<Staff.StaffBean> mData = new ArrayList<>();
    private BaseRecycleAdapter mAdapter;
    private StateView mStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    protected StaffPresenter createPresenter() {
        return MVPFactory.createPresenter(StaffPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // StateView is attached over the refresh layout, so its empty, retry and loading layouts
        // cover the list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);     // 加载网络错误布局
        mStateView.setEmptyResource(R.layout.view_no_cooperation);          // 加载数据为空布局
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here to get their inflated views so the buttons can
        // be wired. After init the empty layout is the one left showing until onResume switches to
        // loading.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
                    mPresenter.loadStaffs(2);
                }
        );
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
                    mPresenter.loadStaffs(2);
                }
        );
        // Pull-to-refresh and load-more each go to their own presenter call, with the same
        // argument 2 used by every staff load here. Results arrive in shoRefreshStaffs and
        // showMoreStaffs.
        refreshLayout.setOnRefreshListener(v -> mPresenter.loadRefreshStaffs(2));
        refreshLayout.setOnLoadMoreListener(v -> mPresenter.loadMoreStaffs(2));  // 加载更多
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Each row binds the head image URL, name and phone of one StaffBean.
        mAdapter = new BaseRecycleAdapter<Staff.StaffBean>(CooperationSelectActivity.this, mData, R.layout.item_cooperation_manager) {
            @Override
            protected void convert(final RecycleViewHolder holder, Staff.StaffBean staffBean) {
                holder.setImgUrl(R.id.head_iv, staffBean.getEmployeeHeadUrl());
                holder.setText(R.id.nick_tv, staffBean.getEmployeeName());
                ((TextView) holder.getView(R.id.phone_left_tv)).setText(staffBean.getEmployeePhone());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
    }

    /**
     * parent is the adapter's data list, so position indexes the rows as shown. The extras keys
     * cooperationUserId and cooperationUserName must match what the activity that started this one
     * reads back from the result.
     */
    BaseRecycleAdapter.OnItemClickListener itemListener = (view1, parent, position) -> {

        Staff.StaffBean itemData = (Staff.StaffBean) parent.get(position);
        // form the intent that will "result"
        Intent resultIntent = new Intent();
        // add data to it
        resultIntent.putExtra("cooperationUserId", itemData.getEmployeeId());
        resultIntent.putExtra("cooperationUserName", itemData.getEmployeeName());
        // set result & finish
        setResult(RESULT_OK, resultIntent);
        finish();
    };

    @Override
    public void setOnActivityTouchListener(OnActivityTouchListener listener) {

    }


    @Override
    public void showStaffs(List<Staff.StaffBean> list) {
        // Replaces rather than appends, so a null or empty list clears the rows and leads to the
        // empty layout.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 0) {
                mData.addAll(list);
            }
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
        // Same replace logic as showStaffs, but it also ends the refresh spinner so the pull
        // gesture completes.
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
        // Appends the next page. A null or empty page leaves the rows untouched but still stops
        // the load-more spinner.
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
        // Ends a pending refresh and shows the retry layout, whose button calls loadStaffs again.
        // A pending load-more is not finished here.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showScanShareEmpUrl(String path) {

    }

    @Override
    public void showDelMsg(String msg) {
        // After a delete, the list is reloaded so the removed staff member drops out.
        ToastUtil.shortToast("删除成功");
        mPresenter.loadStaffs(2);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_coo_manage;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume shows the loading layout and clears mData before reloading, so showStaffs
        // starts from an empty list. The cleared list is not pushed to the adapter until that
        // callback runs.
        mStateView.showLoading();
        if (!mData.isEmpty()) {
            mData.clear();
        }
        mPresenter.loadStaffs(2);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);

    }


}
