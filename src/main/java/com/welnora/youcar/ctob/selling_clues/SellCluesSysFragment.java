/*
 * Displays the system sell-clue list of BuyStoreSysApplySell records with pull-to-refresh and
 * load-more, and opens the dialer for a tapped phone number. Setup in initOnCreateView wires the
 * StateView overlay, gesture listeners, RecyclerView and adapter, then shows loading and asks
 * SellCluesFragSysPresenter for page 1. The presenter's results come back through the
 * ISellCluesFragView callbacks, which edit the one mData list the adapter was created with and
 * then notify it. Phone taps go through a CALL_PHONE permission check before a dial intent is
 * launched.
 */
package com.welnora.youcar.ctob.selling_clues;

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

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.SellCluesFragSysAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.StoreApplySellSys;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellCluesSysFragment extends BaseFragment<SellCluesFragSysView.ISellCluesFragView, SellCluesFragSysPresenter>
        implements SellCluesFragSysView.ISellCluesFragView {
    private static final String TAG = "SellCluesFragment";
    /**
     * Request code attached to the CALL_PHONE permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private SellCluesFragSysAdapter mAdapter;
    /**
     * Passed to the adapter when it is created. It is edited in place, with notifyDataSetChanged
     * after each edit, and never reassigned.
     */
    private List<StoreApplySellSys.BuyStoreSysApplySell> mData = new ArrayList<>();
    /**
     * Overlay placed over refreshLayout that toggles between the loading, retry, empty and content
     * views.
     */
    private StateView mStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public static SellCluesSysFragment newInstance() {
        return new SellCluesSysFragment();
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        // Depends on refreshLayout having already been bound by the time this runs.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_sell_clues);
        mStateView.setLoadingResource(R.layout.view_loading);

        // Showing retry and empty here inflates those layouts so their buttons can be wired; both
        // buttons reload page 1. The later showLoading hides them again.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList());

        // Gestures are forwarded to the presenter, and the resulting callbacks end the spinners.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加自定义分割线
        Map<String, Integer> map = new HashMap<>();
        // Only a bottom gap of 20 between items; top, left and right are 0.
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 20);
        map.put("left_decoration", 0);
        map.put("right_decoration", 0);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);
        recyclerView.addItemDecoration(decoration);

        mAdapter = new SellCluesFragSysAdapter(getContext(), mData, R.layout.item_sell_clues_frag_sys);
        recyclerView.setAdapter(mAdapter);
        // This adapter exposes a single call button per item, and a blank number is skipped.
        mAdapter.setOnItemClickPhoneListener(new SellCluesFragSysAdapter.OnItemClickBtnListener() {
            @Override
            public void onCallClick(View view, String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    callPhoneAndPremission(phone);
                }
            }
        });
        // Called after setup so loading is what the user sees until the first result or failure
        // arrives.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    protected SellCluesFragSysPresenter createPresenter() {
        return MVPFactory.createPresenter(SellCluesFragSysPresenter.class);
    }

    @Override
    protected int getResId() {
        // Must provide recycler_view and refresh_layout for the bound fields.
        return R.layout.fragment_bid_order;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dialer opens only when CALL_PHONE is already granted. Otherwise the tap ends with either
     * a toast, when a rationale is due, or a permission request with
     * MY_PERMISSIONS_REQUEST_CALL_PHONE, and the number is not retained.
     */
    private void callPhoneAndPremission(String phone) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone(phone);
        }
    }

    private void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL pre-fills the number in the dialer without placing the call.
            Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    @Override
    public void showList(List<StoreApplySellSys.BuyStoreSysApplySell> data) {
        // Replaces the list contents with the new page. With a null or empty page, mData ends up
        // empty and the empty layout is shown.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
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
    public void showRefreshList(List<StoreApplySellSys.BuyStoreSysApplySell> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Stops the refresh spinner if it is still active.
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
    public void showMoreList(List<StoreApplySellSys.BuyStoreSysApplySell> data) {
        // Adds the page after the existing items. With nothing to add the list is unchanged, but
        // the load-more spinner still ends.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void fail() {
        if (mStateView != null) {
            mStateView.showEmpty();
        }
    }
}
