/*
 * Shows a paged list of deposit margin log entries for one store, with pull-to-refresh and
 * load-more. init reads the store id and name from the intent extras, puts a StateView over the
 * refresh layout for its loading, empty and retry screens, and asks the presenter for the first
 * page. The presenter answers through the IView callbacks: showList and showRefreshList replace
 * the shared mData list, showMoreList appends to it, and fail keeps whatever content is already
 * shown. Every retry, refresh and load-more path passes the same buyStoreId back to the presenter.
 */
package com.welnora.youcar.ctob.deposit_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DepositDetailAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DepositMy;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金明细
 */
public class DepositDetailActivity extends BaseBackActivity<DepositDetailPresenter, DepositDetailContract.IView>
        implements DepositDetailContract.IView {

    private Integer buyStoreId;// 门店ID
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView title_back_tv_center;
    private DepositDetailAdapter mAdapter;
    private StateView mStateView;
    /**
     * The same list instance is handed to the adapter in init; the show methods change it in place
     * and then call notifyDataSetChanged.
     */
    private List<DepositMy.MarginLogVo> mData = new ArrayList<>();
    private String buyStoreName = "有个车平台";

    @Override
    protected DepositDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(DepositDetailPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_detail;
    }

    @Override
    protected String getCenterStr() {
        return buyStoreName;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // Without this extra buyStoreId stays null, and that null is what every later presenter
        // call receives.
        if (bundle != null && bundle.containsKey("buyStoreId")) {
            buyStoreId = bundle.getInt("buyStoreId", 0);
        }
        if (bundle != null && bundle.containsKey("buyStoreName")) {
            buyStoreName = bundle.getString("buyStoreName");
        }
        // Covers an extra that is present but null or empty, e.g. a buyStoreName of "" falls back
        // to the default title.
        if (TextUtils.isEmpty(buyStoreName)) {
            buyStoreName = "有个车平台";
        }
        title_back_tv_center.setText(buyStoreName);
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);

        // showRetry() and showEmpty() return their state views so the buttons can be wired once
        // here; the showLoading() call further down then switches to the loading view.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.loadList(buyStoreId);
        });

        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> {
            mPresenter.loadList(buyStoreId);
        });

        // Pull-to-refresh asks for page one again and load-more for the next page; the presenter
        // keeps the page counter.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            mPresenter.refreshList(buyStoreId);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            mPresenter.loadMoreList(buyStoreId);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new DepositDetailAdapter(this, mData, R.layout.item_deposit_detail);
        recyclerView.setAdapter(mAdapter);

        mStateView.showLoading();
        mPresenter.loadList(buyStoreId);
    }

    /**
     * On failure the list stays visible if rows are already loaded, otherwise the empty view is
     * shown, whose button retries the first page.
     */
    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Replaces the whole list with the first page; a null or empty page leaves mData empty and
     * shows the empty view.
     */
    @Override
    public void showList(List<DepositMy.MarginLogVo> list) {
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

    /**
     * Same replacement as showList, and it also stops the refresh animation if one is running.
     */
    @Override
    public void showRefreshList(List<DepositMy.MarginLogVo> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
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
     * Appends the next page; a null or empty page changes nothing, but the load-more animation is
     * still stopped.
     */
    @Override
    public void showMoreList(List<DepositMy.MarginLogVo> list) {
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
