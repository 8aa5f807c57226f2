/*
 * Shows a pull-to-refresh, load-more list of BuyStoreApplySell records and lets the user open the
 * dialer for a phone number in an item. initOnCreateView wires the StateView overlay, the refresh
 * and load-more listeners, the RecyclerView and its adapter, then shows the loading state and asks
 * SellCluesFragPresenter for the first page. The presenter answers through the ISellCluesFragView
 * callbacks, which all change the single mData list the adapter was built with, so the adapter is
 * notified after each change. Call clicks pass a CALL_PHONE permission check before a dial intent
 * starts.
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
import com.welnora.youcar.adapter.SellCluesFragAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellCluesFragment extends BaseFragment<SellCluesFragView.ISellCluesFragView, SellCluesFragPresenter>
        implements SellCluesFragView.ISellCluesFragView {
    private static final String TAG = "SellCluesFragment";
    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private SellCluesFragAdapter mAdapter;
    /**
     * Handed to the adapter at construction. The callbacks change its contents in place and then
     * call notifyDataSetChanged, instead of assigning a new list.
     */
    private List<StoreApplySell.BuyStoreApplySell> mData = new ArrayList<>();
    /**
     * Overlay injected over refreshLayout that switches between the loading, retry, empty and
     * content layouts.
     */
    private StateView mStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public static SellCluesFragment newInstance() {
        return new SellCluesFragment();
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        // Uses refreshLayout, so the @BindView fields must already be filled when this runs.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_sell_clues);
        mStateView.setLoadingResource(R.layout.view_loading);

        // showRetry and showEmpty are called here only to inflate those layouts so their buttons
        // can be found and wired. Both buttons restart from page 1 through loadList, and
        // showLoading below then replaces whichever state is visible.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList());

        // The presenter callbacks stop these gestures' spinners via finishRefresh and
        // finishLoadMore.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加自定义分割线
        Map<String, Integer> map = new HashMap<>();
        // Only the bottom side gets spacing (20), which separates consecutive items; the other
        // sides are 0.
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 20);
        map.put("left_decoration", 0);
        map.put("right_decoration", 0);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);
        recyclerView.addItemDecoration(decoration);

        mAdapter = new SellCluesFragAdapter(getContext(), mData, R.layout.item_sell_clues_frag);
        mAdapter.setIsSellPhone(1);
        recyclerView.setAdapter(mAdapter);
        // Both call buttons of an item share the same permission path, and an empty or null number
        // is ignored.
        mAdapter.setOnItemClickPhoneListener(new SellCluesFragAdapter.OnItemClickBtnListener() {
            @Override
            public void onCallClick(View view, String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    callPhoneAndPremission(phone);
                }
            }

            @Override
            public void onCallClick2(View view, String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    callPhoneAndPremission(phone);
                }
            }
        });
        // Shown last so it covers the states shown during setup. It stays until showList or fail
        // replaces it.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    protected SellCluesFragPresenter createPresenter() {
        return MVPFactory.createPresenter(SellCluesFragPresenter.class);
    }

    @Override
    protected int getResId() {
        // This layout must contain recycler_view and refresh_layout, which the bindings look up.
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
     * Only an already granted CALL_PHONE permission leads to callPhone. Otherwise this number is
     * not kept: a toast asks for permission when the system says a rationale should be shown, or
     * else the permission is requested with MY_PERMISSIONS_REQUEST_CALL_PHONE.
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
            // ACTION_DIAL opens the dialer with the number filled in rather than calling it. The
            // tel: scheme prefix makes the Uri a phone number.
            Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    @Override
    public void showList(List<StoreApplySell.BuyStoreApplySell> data) {
        // Replaces the whole list: it clears mData, copies the new page if there is one, then
        // notifies the adapter. A null or empty page leaves mData empty and shows the empty
        // layout.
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
    public void showRefreshList(List<StoreApplySell.BuyStoreApplySell> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh spinner if it is still running.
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
    public void showMoreList(List<StoreApplySell.BuyStoreApplySell> data) {
        // Appends to the end of the list. A null or empty page changes nothing, but the load-more
        // spinner is still stopped.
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
