/*
 * Shows the store's cooperation points as a list that the user can refresh, page through, delete
 * from and share. init reads the store id and name from the intent extras, sets up the loading,
 * empty and retry layouts and the refresh gestures, and attaches an adapter over mData. Every
 * onResume clears mData and asks StaffPresenter for the list. The presenter answers through
 * showStaffs, shoRefreshStaffs, showMoreStaffs, fail and showDelMsg, which replace or extend mData
 * and switch the state layout. Row actions open the QR share screen or the settings screen, or
 * delete an entry after a confirm dialog.
 */
package com.welnora.youcar.ctob.cooperation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.StaffManagerAdapter;
import com.welnora.youcar.ctob.StaffQrcode.ShareStaffQrCodeActivity;
import com.welnora.youcar.ctob.cooperation_add.CooperationAddNewActivity;
import com.welnora.youcar.ctob.staff.StaffContract;
import com.welnora.youcar.ctob.staff.StaffPresenter;
import com.welnora.youcar.dialog.MultipleShareCooperationDialog;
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

/**
 * 合作点列表
 */
public class CooperationActivity extends BaseBackActivity<StaffPresenter, StaffContract.IStaffView> implements StaffContract.IStaffView, RecyclerTouchListener.RecyclerTouchListenerHelper {
    private static final String TAG = "CooperationActivity";
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    Button manageBtn;
    TextView titleBackTvRight;
    private StateView mStateView;
    private StaffManagerAdapter mAdapter;
    /**
     * Backing list handed to the adapter; every view callback changes this list and then calls
     * notifyDataSetChanged so the rows match it.
     */
    private List<Staff.StaffBean> mData = new ArrayList<>();

    /**
     * Stays null unless the "buyStoreId" extra is present; onClickBtn forwards it to the add
     * screen.
     */
    private Integer buyStoreId;
    private String storeName;
    /**
     * Filled only by showScanShareEmpUrl; rightClick shares whatever value was last stored here.
     */
    private String scanBindingEmployeeUrl;
    @Override
    protected StaffPresenter createPresenter() {
        return MVPFactory.createPresenter(StaffPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // Each key is checked on its own, so either extra may be missing without affecting the
        // other.
        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.containsKey("buyStoreId")){
            buyStoreId = extras.getInt("buyStoreId");
        }
        if(extras != null && extras.containsKey("storeName")){
            storeName = extras.getString("storeName");
        }

        //购车点绑定二维码活动
        titleBackTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.top_share_white,0,0,0);

        manageBtn.setText("添加合作点");
        // The state layouts are placed over the refresh layout, so loading, empty and retry
        // replace the list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_cooperation);
        mStateView.setLoadingResource(R.layout.view_loading);
        // Calling showRetry and showEmpty here makes their layouts available so the buttons can be
        // wired; the showLoading in onResume then replaces whichever one is showing. Both buttons
        // reload the full list.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener((view)->{
            mPresenter.loadStaffs(2);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener((view)->{
            mPresenter.loadStaffs(2);
        });

        // The refresh spinner is closed in shoRefreshStaffs or fail, and the load-more spinner is
        // closed in showMoreStaffs.
        refreshLayout.setOnRefreshListener((refreshLayout1)->{
            mPresenter.loadRefreshStaffs(2);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout1)->{
            mPresenter.loadMoreStaffs(2);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only the bottom spacing is non-zero (20), so a gap appears below each row and none above
        // or beside it.
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", 0);
        decorationMap.put("bottom_decoration", 20);
        decorationMap.put("left_decoration", 0);
        decorationMap.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));

        mAdapter = new StaffManagerAdapter(this, mData, R.layout.item_staff_manager2);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnEmployeeClickListener(new StaffManagerAdapter.OnEmployeeClickListener() {
            @Override
            public void callPhone(String phone) {
                callPhoneAndPremission(phone);
            }

            @Override
            public void delItem(int position) {
                // The confirm dialog names the employee; only the positive button deletes, and the
                // result comes back through showDelMsg, which reloads the list.
                Staff.StaffBean staffBean = mAdapter.getItem(position);
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("提示");
                enterDialog.setMsg(String.format("是否删除“%s”", staffBean.getEmployeeName()));
                enterDialog.setPositiveLabel("是");
                enterDialog.setNegativeLabel("否");
                enterDialog.setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.delStaff(staffBean.getEmployeeId());
                });
                enterDialog.show(getSupportFragmentManager(), TAG);
            }

            @Override
            public void genQrcode(int position) {
                // The bean is null-checked, and the share screen gets the name, phone and apply
                // URL of that row.
                Staff.StaffBean staffBean = mAdapter.getItem(position);
                if (staffBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("employeeName", staffBean.getEmployeeName());
                    bundle.putString("employeePhone", staffBean.getEmployeePhone());
                    bundle.putString("buyStoreApplySellUrl", staffBean.getBuyStoreApplySellUrl());
                    skipWithExtra(ShareStaffQrCodeActivity.class, bundle);
                }
            }

            @Override
            public void toSetItem(int position){
                // CooperationSetActivity reads these two extras in its init; an isSellPhone of 1
                // starts its switch checked.
                Bundle bundle = new Bundle();
                Staff.StaffBean staffBean = mAdapter.getItem(position);
                bundle.putInt("isSellPhone",staffBean.getIsSellPhone());
                bundle.putInt("employeeId",staffBean.getEmployeeId());
                skipWithExtra(CooperationSetActivity.class,bundle);
            }
        });
    }

    BaseRecycleAdapter.OnItemClickListener itemListener = new BaseRecycleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, List list, int position) {
        }
    };

    /**
     * The share text is built from storeName, and the link is the URL stored by
     * showScanShareEmpUrl.
     */
    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        MultipleShareCooperationDialog multipleShareCooperation = new MultipleShareCooperationDialog();
        multipleShareCooperation.setShareInfo(storeName+"邀请您加入有个车 我在有个车等你!","我在有个车等你",scanBindingEmployeeUrl);
        multipleShareCooperation.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void showScanShareEmpUrl(String shareUrl) {
        scanBindingEmployeeUrl = shareUrl;
    }

    /**
     * Wired to manageBtn by the view binding; opens the add screen for the current store.
     */
    public void onClickBtn(View view){
        Bundle bundle = new Bundle();
        bundle.putInt("buyStoreId", buyStoreId);
        skipWithExtra(CooperationAddNewActivity.class, bundle);
    }

    /**
     * Replaces the list rather than appending. A list of 3 beans gives 3 rows and the content
     * layout; a null or empty list leaves mData empty, and the empty layout is shown.
     */
    @Override
    public void showStaffs(List<Staff.StaffBean> beanList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }

        if (beanList != null && !beanList.isEmpty() && beanList.size() > 0) {
            mData.addAll(beanList);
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

    /**
     * Same replace-and-switch logic as showStaffs; it also closes the pull-to-refresh spinner when
     * one is running.
     */
    @Override
    public void shoRefreshStaffs(List<Staff.StaffBean> beanList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (beanList != null && !beanList.isEmpty()) {
            mData.addAll(beanList);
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

    /**
     * Appends the next page. A null or empty page leaves the rows and the state layout unchanged,
     * but the load-more spinner is still closed.
     */
    @Override
    public void showMoreStaffs(List<Staff.StaffBean> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            mData.addAll(beanList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Closes a running refresh spinner and shows the retry layout, whose button calls loadStaffs
     * again.
     */
    @Override
    public void fail() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    /**
     * The server message is ignored in favour of a fixed toast, and the whole list is reloaded so
     * the deleted row disappears.
     */
    @Override
    public void showDelMsg(String msg) {
        ToastUtil.shortToast("删除成功");
        mPresenter.loadStaffs(2);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_coo_manage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff;
    }

    /**
     * Runs on every return to this screen, including coming back from the add or settings screens,
     * so the list is always shown loading, emptied and fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    @Override
    public void setOnActivityTouchListener(OnActivityTouchListener listener) {
    }
}
