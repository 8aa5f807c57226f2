/*
 * Screen that lists a store's employees with pull-to-refresh, load-more paging, swipe-to-reveal
 * delete and tap-to-dial. The presenter does the network work and calls back the view methods
 * here. Those methods change mData, which the adapter also holds, and then notify the adapter.
 * Every resume clears the list and loads it again, and a successful delete triggers a refresh.
 * When a delete is refused because the employee still has goods in store, the screen offers to
 * open the employee's detail screen instead. Dialing waits on the CALL_PHONE permission, and the
 * chosen number is kept in a field so it is still available when the permission result arrives.
 */
package com.welnora.youcar.btob.employee;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EmployeeManagerAdapter;
import com.welnora.youcar.btob.employee_bind.BindEmployeeActivity;
import com.welnora.youcar.btob.employee_detail.EmployeeDetailActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.nikhilpanju.recyclerviewenhanced.OnActivityTouchListener;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreUserBean;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class EmployeeManagerActivity extends BaseBackActivity<EmployeeManagerPresenter, EmployeeManagerContract.IEmployeeManagerView> implements EmployeeManagerContract.IEmployeeManagerView, RecyclerTouchListener.RecyclerTouchListenerHelper {
    private static final String TAG = "EmployeeManagerActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private EmployeeManagerAdapter mAdapter;
    /**
     * Same list instance the adapter is built with, so add and clear calls here followed by
     * notifyDataSetChanged are what update the rows; the swipe callback also reads it by adapter
     * position.
     */
    private List<StoreUserBean.StoreUserListVosBean> mData = new ArrayList<>();
    private RecyclerTouchListener onTouchListener;
    private StateView mStateView;
    /**
     * Set by the swipe helper through the helper interface; dispatchTouchEvent feeds it the
     * coordinates of each touch.
     */
    private OnActivityTouchListener touchListener;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Holds the number from the last phone tap across the asynchronous permission request so
     * callTelPhone can read it later.
     */
    private String mPhoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_manager;
    }

    @Override
    protected int getStrRes() {
        return R.string.employee_manager_title;
    }

    @Override
    protected EmployeeManagerPresenter createPresenter() {
        return MVPFactory.createPresenter(EmployeeManagerPresenter.class);
    }

    @OnClick(R.id.bind_btn)
    public void onViewClicked() {
        skipTo(BindEmployeeActivity.class);
    }

    @Override
    protected void init() {
        super.init();
        setRefresh();

        // The retry view's button calls loadStoreUser, which appends to mData rather than
        // replacing it.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view ->
                mPresenter.loadStoreUser());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration reads these four keys; only the bottom value is non-zero, which puts a
        // gap of 20 under each row and none elsewhere.
        Map<String, Integer> space = new HashMap<>();
        space.put("top_decoration", 0);
        space.put("bottom_decoration", 20);
        space.put("left_decoration", 0);
        space.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(space));

        mAdapter = new EmployeeManagerAdapter(this, mData, R.layout.item_employee_manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        // The number is stored before the permission check because, if a request is needed, the
        // dial happens later in onRequestPermissionsResult.
        mAdapter.setOnEmployeeClickListener((phoneNum) -> {
            mPhoneNum = phoneNum;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    // In this branch only a toast is shown and no request is made, so nothing is
                    // dialed until permission is granted.
                    ToastUtil.longToast("请授权！");
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                // Permission has already been granted
                callTelPhone();
            }
        });
        // Rows slide their rowFG layer aside to reveal rowBG, and taps on delete_tv reach the
        // callback below; the listener is attached in onResume and detached in onPause.
        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        onTouchListener.setSwipeOptionViews(R.id.delete_tv)
                .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> {

                    /**
                     * 右滑删除
                     */
                    StoreUserBean.StoreUserListVosBean bean = mData.get(position);
                    switch (viewID) {
                        case R.id.delete_tv:
                            EnterDialog dialog = new EnterDialog();
                            dialog.setTitle("提示");
                            dialog.setMsg(String.format("是否删除“%s”", bean.getNickName()));
                            dialog.setPositiveLabel("是");
                            dialog.setNegativeLabel("否");
                            dialog.setPositiveListener((di, which) -> {
                                di.dismiss();
                                ((EmployeeManagerPresenter) mPresenter).deleteStoreEmployee(bean, bean.getStoreUserId());
                            });
                            dialog.show(getSupportFragmentManager(), TAG);
                            break;
                    }
                });
    }

    private void setRefresh() {
        // Refresh goes back to page 1 and replaces the list; load-more asks for the next page and
        // appends it.
        refreshLayout.setOnRefreshListener(refreshLayout -> ((EmployeeManagerPresenter) mPresenter).refreshStoreUser());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> ((EmployeeManagerPresenter) mPresenter).loadMoreStoreUser());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added here and removed in onPause, so the touch listener is registered once while the
        // screen is visible.
        recyclerView.addOnItemTouchListener(onTouchListener);
        mStateView.showLoading();
        // showStoreUserList appends, so the list is emptied first; without this, returning to the
        // screen would duplicate every row.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        mPresenter.loadStoreUser();
    }

    @Override
    protected void onPause() {
        super.onPause();
        recyclerView.removeOnItemTouchListener(onTouchListener);
    }

    /**
     * The presenter reports load failures here, so besides the toast the state view switches to
     * the retry layout.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
        if (null != mStateView) {
            mStateView.showRetry();
        }
    }

    /**
     * item 监听
     */
    BaseRecycleAdapter.OnItemClickListener itemListener = (holder, view, pos) -> {
    };

    @Override
    public void showStoreUserList(List<StoreUserBean.StoreUserListVosBean> userList) {
        mStateView.showContent();
        // A null or empty page leaves mData unchanged, but the content view is still shown and the
        // adapter is still notified.
        if (null != userList && !userList.isEmpty()) {
            mData.addAll(userList);
        }
        mAdapter.notifyDataSetChanged();
        if (null != onTouchListener) {
            onTouchListener.setUnSwipeableRows(0);
        }
    }

    /**
     * Replaces the whole list with the first page, then ends the refresh indicator only if it is
     * running, for example after autoRefresh.
     */
    @Override
    public void showRefreshUserList(List<StoreUserBean.StoreUserListVosBean> userList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (null != userList && !userList.isEmpty()) {
            mData.addAll(userList);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMoreUserList(List<StoreUserBean.StoreUserListVosBean> userList) {
        // Only a non-empty page changes the list, but the load-more indicator is ended either way,
        // so an empty last page still stops the spinner.
        if (null != userList && !userList.isEmpty()) {
            mData.addAll(userList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void deleteShowMessage(boolean isSuccess, String msg) {
        if (isSuccess) {
            // autoRefresh starts the refresh listener set in setRefresh, which reloads page 1 and
            // replaces the list without the deleted employee.
            refreshLayout.autoRefresh();
        }
        ToastUtil.shortToast(msg);
    }

    @Override
    public void distributeEmployee(StoreUserBean.StoreUserListVosBean employeeBean) {
        // Opened when the delete was refused; the positive button opens the detail screen with the
        // employee's storeUserId and nickName in the bundle so the goods can be reassigned.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("提示");
        dialog.setMsg("删除前请先将TA的在售车辆 分配给其他员工");
        dialog.setPositiveLabel("去分配");
        dialog.setPositiveListener((di, which) -> {
            di.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("storeUserId", employeeBean.getStoreUserId());
            bundle.putString("nickName", employeeBean.getNickName());
            skipWithExtra(EmployeeDetailActivity.class, bundle);
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch in the activity is forwarded to the swipe helper before normal dispatch, so
        // it sees touches outside the RecyclerView too.
        if (null != touchListener) {
            touchListener.getTouchCoordinates(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnActivityTouchListener(OnActivityTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private void callTelPhone() {
        if (!TextUtils.isEmpty(mPhoneNum)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            @SuppressLint("IntentReset") Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the CALL_PHONE request code is handled; other codes fall through and do nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callTelPhone();
                } else {
                    ToastUtil.longToast("授权失败！");
                }
                return;
        }
    }
}
