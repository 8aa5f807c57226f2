/*
 * Shows a pull-to-refresh, paged list of apply-sell clues for one car owner phone, and returns the
 * tapped item's id to the calling activity. init wires pull-down refresh, load-more and the
 * StateView retry and empty buttons to the presenter. The presenter answers through showList,
 * showRefreshList, showMoreList or fail. Those methods edit mData, the list the adapter was built
 * with, and choose between the content and empty states.
 */
package com.welnora.youcar.ctob.selling_clues_select;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.SellCluesSelectAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

public class SellingCluesSelectActivity extends BaseBackActivity<SellingCluesSelectPresenter, SellingCluesSelectContract.ISellingCluesSelectView>
        implements SellingCluesSelectContract.ISellingCluesSelectView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selling_cules;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_selling_cules_select;
    }

    @Override
    protected SellingCluesSelectPresenter createPresenter() {
        return MVPFactory.createPresenter(SellingCluesSelectPresenter.class);
    }

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private String carOwnerPhone;
    private StateView mStateView;
    private SellCluesSelectAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        // Without this extra, carOwnerPhone stays null, and that null is passed to every presenter
        // load.
        if (getIntent().hasExtra("carOwnerPhone")) {
            carOwnerPhone = getIntent().getStringExtra("carOwnerPhone");
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();
        // showRetry() and showEmpty() are called here only to reach their layouts and attach
        // button listeners, so each call also switches the displayed state. Both buttons restart
        // from page one through loadList.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.loadList(carOwnerPhone);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList(carOwnerPhone);
        });
        // Pull-down asks for page one again through loadRefreshList, whose answer arrives in
        // showRefreshList. Load-more asks for the next page, and its answer arrives in
        // showMoreList.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadRefreshList(carOwnerPhone);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreList(carOwnerPhone);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // mData is already set by its field initializer when init runs, so the adapter gets a live
        // list. The show methods then only mutate mData and call notifyDataSetChanged.
        mAdapter = new SellCluesSelectAdapter(this, mData, R.layout.item_sell_clues_select);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickPhoneListener(new SellCluesSelectAdapter.OnItemClickBtnListener() {
            @Override
            public void onCallClick(View view, Integer applySellId) {
                Intent intent = new Intent();
                // The id is returned as a String under "applySellId" together with RESULT_OK.
                // Because applySellId is an Integer, String.valueOf uses its Object overload, so a
                // null id arrives as the text "null".
                intent.putExtra("applySellId", String.valueOf(applySellId));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // This is needed because the showRetry and showEmpty calls above left the empty view on
        // screen. Loading then shows until the first showList or fail arrives.
        mStateView.showLoading();
        mPresenter.loadList(carOwnerPhone);
    }

    private List<StoreApplySell.BuyStoreApplySell> mData = new ArrayList<>();

    @Override
    public void showList(List<StoreApplySell.BuyStoreApplySell> list) {
        // This replaces the list rather than appending to it. A null or empty list clears mData
        // and leads to the empty view, which carries the refresh button.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (null != mStateView) {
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
        // The pull-down spinner is finished only while a refresh is actually running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (null != mStateView) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<StoreApplySell.BuyStoreApplySell> list) {
        // Only non-empty pages are appended, and the state view is left as it is. The load-more
        // footer is finished in every case, so a null or empty last page just ends the loading.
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
        // A failure shows the empty view, not the retry view, so recovery goes through its refresh
        // button, which calls loadList.
        if (null != mStateView) {
            mStateView.showEmpty();
        }
    }
}
