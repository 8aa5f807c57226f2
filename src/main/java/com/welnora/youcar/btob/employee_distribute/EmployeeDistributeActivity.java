/*
 * Screen for choosing which employee receives the goods of the employee given as oldStoreUserId.
 * The presenter loads pages of employees and calls back into the view methods, which filter out
 * that old employee and keep exactly one selected entry in the shared mData list that backs the
 * adapter. A tap on a row moves the selection. The bottom button, wired by the view binding to
 * onViewClicked, sends the transfer. On success a dialog closes the screen. StateView switches
 * between loading, content, empty and retry layouts around these calls.
 */
package com.welnora.youcar.btob.employee_distribute;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EmployeeDistributeAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeDistributeActivity extends BaseBackActivity
        <EmployeeDistributePresenter, EmployeeDistributeContract.IEmployeeDistributeView>
        implements EmployeeDistributeContract.IEmployeeDistributeView {

    private static final String TAG = "EmployeeDistributeActiv";
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private List<EmployeeCondition.EmployeeConditionListBean> mData = new ArrayList<>();
    private EmployeeDistributeAdapter mAdapter;
    /**
     * Id of the employee whose goods are being handed over; it stays 0 when the intent carries no
     * extras.
     */
    private int oldStoreUserId;
    private StateView mStateView;

    @Override
    protected EmployeeDistributePresenter createPresenter() {
        return MVPFactory.createPresenter(EmployeeDistributePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // When the key is absent this also falls back to 0, so no row is filtered out of the
            // list.
            oldStoreUserId = extras.getInt("oldStoreUserId", 0);
        }
        setRefresh();
        // StateView
        mStateView = StateView.inject(this, true);
        // 设置重试点击事件
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_person);
        // The retry and empty layouts are shown once here only to get their buttons and attach
        // reload listeners; onResume switches to the loading state right after.
        View retry = mStateView.showRetry();
        retry.findViewById(R.id.bt_retry).setOnClickListener(view ->
                mPresenter.loadEmployee());
        // 空页面
        View empty = mStateView.showEmpty();
        empty.findViewById(R.id.bt_refresh).setOnClickListener(view ->
                mPresenter.loadEmployee());
        // recycler_view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, Integer> spaces = new HashMap<>();
        spaces.put("top_decoration", 0);
        // Only the bottom gap is non-zero, so rows are separated by 20 and have no side or top
        // padding.
        spaces.put("bottom_decoration", 20);
        spaces.put("left_decoration", 0);
        spaces.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaces));
        // The adapter holds the same mData instance, so every change to mData below must be
        // followed by notifyDataSetChanged.
        mAdapter = new EmployeeDistributeAdapter(this, mData,
                R.layout.item_employee_distribute);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
    }


    private void setRefresh() {
        refreshLayout
                .setOnRefreshListener(refreshLayout ->
                        mPresenter.refreshEmployee());
        refreshLayout
                .setOnLoadMoreListener(refreshLayout ->
                        mPresenter.loadMoreEmployee());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground clears the list and reloads from the presenter, so the
        // list also refreshes after the screen is covered and then shown again.
        mStateView.showLoading();
        if (!mData.isEmpty()) {
            mData.clear();
        }
        mPresenter.loadEmployee();
    }

    public void onViewClicked() {
        int storeUserId = 0;
        // Takes the first selected row; the view methods and itemListener keep at most one row
        // selected.
        for (EmployeeCondition.EmployeeConditionListBean item : mData) {
            if (item.isSelected()) {
                storeUserId = item.getStoreUserId();
                break;
            }
        }
        // A storeUserId of 0 is treated as no selection, and the user gets a toast asking them to
        // choose a receiver.
        if (storeUserId == 0) {
            ToastUtil.shortToast("请选择车辆接收人");
            return;
        }
        mPresenter.distributeEmployeeGoods(oldStoreUserId, storeUserId);
    }

    // ******************************* IEmployeeDistributeView ******************************

    @Override
    public void showMessage(String message) {
        // Used for every load failure, including refresh and load-more, so any of them switches
        // the page to the retry layout.
        ToastUtil.shortToast(message);
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showEmployee(List<EmployeeCondition.EmployeeConditionListBean> employeeList) {
        mStateView.showContent();
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (employeeList != null && !employeeList.isEmpty()) {
            // Drops the old employee and preselects the first remaining one. For example, ids 5,
            // 7, 9 with oldStoreUserId 5 give mData 7 (selected) and 9.
            boolean isSelected = false;
            for (EmployeeCondition.EmployeeConditionListBean item : employeeList) {
                if (item.getStoreUserId() != oldStoreUserId) {
                    if (!isSelected) {
                        item.setSelected(true);
                        isSelected = true;
                    }
                    mData.add(item);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty layout appears when the server returned nothing or only the old employee.
        if (mData.isEmpty()) {
            mStateView.showEmpty();
        }
    }

    @Override
    public void showRefreshEmployee(List<EmployeeCondition.EmployeeConditionListBean> employeeList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (employeeList != null && !employeeList.isEmpty()) {
            boolean isSelected = false;
            for (EmployeeCondition.EmployeeConditionListBean item : employeeList) {
                if (item.getStoreUserId() != oldStoreUserId) {
                    if (!isSelected) {
                        item.setSelected(true);
                        isSelected = true;
                    }
                    mData.add(item);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMoreEmployee(List<EmployeeCondition.EmployeeConditionListBean> employeeList) {
        // Appended rows are not preselected, because a row from the earlier pages already carries
        // the selection.
        if (employeeList != null && !employeeList.isEmpty()) {
            for (EmployeeCondition.EmployeeConditionListBean item : employeeList) {
                if (item.getStoreUserId() != oldStoreUserId) {
                    mData.add(item);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // The load-more indicator is stopped even when the page was empty, so the footer does not
        // stay spinning.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void distributeError(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void distributeSuccess(String message) {
        // The server message is not shown; a fixed success text is shown instead. Confirming
        // closes the dialog and then finishes the activity.
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle("提示");
        confirmDialog.setMsg("已成功分配TA的在售车辆");
        confirmDialog.setPositiveLabel("知道了");
        confirmDialog.setPositiveListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            finish();
        });
        confirmDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_distribute;
    }

    @Override
    protected int getStrRes() {
        return R.string.select_car_receiver;
    }

    /**
     * Tapping the row that is already selected does nothing. Any other tap marks only the rows
     * with the tapped storeUserId as selected and clears all the others. The rows are then put
     * back into mData in the same order.
     */
    BaseRecycleAdapter.OnItemClickListener itemListener = (view, holder, position) -> {
        EmployeeCondition.EmployeeConditionListBean curBean = mData.get(position);
        if (curBean.isSelected()) {
            return;
        }
        List<EmployeeCondition.EmployeeConditionListBean> list = new ArrayList<>();
        for (EmployeeCondition.EmployeeConditionListBean item : mData) {
            item.setSelected(curBean.getStoreUserId() == item.getStoreUserId());
            list.add(item);
        }
        if (mData != null && !mData.isEmpty()) {
            mData.clear();
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    };
}
