/*
 * Shows a paged list of EnquiryCarBase items in a RecyclerView with pull-to-refresh and load-more,
 * driven by EnquiryCarPresenter. init wires the refresh listeners, a StateView with retry, empty
 * and loading layouts, and the adapter over mData. onResume then asks the presenter for page one.
 * The presenter answers through the three show methods, which change mData in place, notify the
 * adapter and switch StateView between content and empty. Tapping a row opens GoodsDetailActivity
 * with the item id, and the row's button opens EnquiryCarDetailActivity with the whole item.
 */
package com.welnora.youcar.btob.enquirycar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EnquiryCarAdapter;
import com.welnora.youcar.btob.enquirycardetail.EnquiryCarDetailActivity;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.EnquiryCar;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Describe:询价的车辆列表
 */
public class EnquiryCarListActivity extends BaseBackActivity<EnquiryCarPresenter, EnquiryCarContract.IEnquiryCarView>
        implements EnquiryCarContract.IEnquiryCarView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is handed this list once. The show methods only clear and refill it and never
     * reassign it, and they call notifyDataSetChanged after each change.
     */
    private List<EnquiryCar.EnquiryCarBase> mData = new ArrayList<>();

    private EnquiryCarAdapter mAdapter;
    private StateView mStateView;

    @Override
    protected int getStrRes() {
        return R.string.get_enquiry_car_list;
    }

    @Override
    protected EnquiryCarPresenter createPresenter() {
        return MVPFactory.createPresenter(EnquiryCarPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshEnquiryCar());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreEnquiryCar());
        mStateView = StateView.inject(this, true);
        //初始化重试布局
        mStateView.setRetryResource(R.layout.view_no_net);
        //初始化空布局
        mStateView.setEmptyResource(R.layout.view_no_enquiry_car);
        // showRetry and showEmpty each bring up their layout so its button can be found and given
        // a listener. Both buttons restart from page one through loadEnquiryCar. The loading state
        // set below replaces whichever layout is showing.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadEnquiryCar());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadEnquiryCar());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(EnquiryCarListActivity.this, 1));
        mAdapter = new EnquiryCarAdapter(this, mData, R.layout.item_enquiry_car);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickBtnListener(new EnquiryCarAdapter.OnItemClickBtnListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(EnquiryCarListActivity.this,EnquiryCarDetailActivity.class);
                // The cast requires the item to be Serializable; the whole tapped item is passed
                // as the extra carBase.
                intent.putExtra("carBase", (Serializable) mData.get(position));
                startActivity(intent);
            }
        });

        mStateView.setLoadingResource(R.layout.view_loading);
        // Set last so loading is what the user sees until the first show call switches to content
        // or empty.
        mStateView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init. Coming back from a detail
        // screen reloads page one and resets paging.
        mPresenter.loadEnquiryCar();
    }

    @Override
    public void showEnquiryCar(List<EnquiryCar.EnquiryCarBase> data) {
        // Replaces the list: the old items are cleared first, then the new ones are added. A null
        // or empty result leaves mData empty, so the empty layout is shown.
        if (!mData.isEmpty()) mData.clear();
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
    public void showRefreshEnquiryCar(List<EnquiryCar.EnquiryCarBase> data) {
        if (!mData.isEmpty()) mData.clear();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator once the new first page is in place.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (mStateView != null) {
            if (!mData.isEmpty()) mStateView.showContent();
            else mStateView.showEmpty();
        }
    }

    @Override
    public void showMoreEnquiryCar(List<EnquiryCar.EnquiryCarBase> data) {
        // Appends the next page. A null or empty page changes nothing, and StateView stays as it
        // is.
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        // The load-more indicator is finished whether or not the page had any items.
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_car_list;
    }

    private BaseRecycleAdapter.OnItemClickListener itemListener = (itemView, v, position) -> {
        Bundle bundle=new Bundle();
        // Only the tapped item's id is passed, under the key orderId.
        bundle.putInt("orderId",mData.get(position).getId());
        skipWithExtra(GoodsDetailActivity.class,bundle);
    };
}
