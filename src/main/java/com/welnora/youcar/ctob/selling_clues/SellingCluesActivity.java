/*
 * Shows a paged list of sell-clue records. init wires the state overlay, pull-to-refresh and the
 * adapter, then asks the presenter for the first page. The presenter answers through showList,
 * showRefreshList or showMoreList, which rebuild or extend the shared mData list the adapter
 * renders, and fail switches the screen to its empty state. The StateView overlay moves between
 * loading, retry, empty and content as results arrive.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.SellCluesFragAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

public class SellingCluesActivity extends BaseBackActivity<SellingCluesPresenter, SellingCluesContract.ISellingCluesView> implements SellingCluesContract.ISellingCluesView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * replaced, and the adapter is notified after each change.
     */
    private List<StoreApplySell.BuyStoreApplySell> mData = new ArrayList<>();
    private SellCluesFragAdapter mAdapter;
    private StateView mStateView;

    @Override
    protected SellingCluesPresenter createPresenter() {
        return MVPFactory.createPresenter(SellingCluesPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_selling_cules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selling_cules;
    }

    /**
     * Stays null when the launching intent carries no isSellPhone extra, and that null is still
     * passed to the adapter.
     */
    private Integer isSellPhone;

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("isSellPhone")) {
            isSellPhone = extras.getInt("isSellPhone", 0);
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_sell_clues);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();
        // showRetry and showEmpty each switch the overlay to that state only to reach its button,
        // and both buttons reload the first page.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadList());
        // Pull-down restarts from page one and pull-up requests the next page; the presenter keeps
        // the page counter.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new SellCluesFragAdapter(this, mData, R.layout.item_sell_clues_frag);
        mAdapter.setIsSellPhone(isSellPhone);
        recyclerView.setAdapter(mAdapter);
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
        // Resets the overlay to loading, because the retry and empty calls above left it on the
        // empty state.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    public void showList(List<StoreApplySell.BuyStoreApplySell> list) {
        // Replaces the whole list, so a null or empty result leaves mData empty and the overlay
        // shows the empty layout.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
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
    public void showRefreshList(List<StoreApplySell.BuyStoreApplySell> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Stops the pull-down spinner once the first page has been swapped in.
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
    public void showMoreList(List<StoreApplySell.BuyStoreApplySell> list) {
        // Appends the next page at the end; an empty or null page leaves the list unchanged but
        // still stops the load-more spinner.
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
        if (mStateView != null) {
            mStateView.showEmpty();
        }
    }

}
