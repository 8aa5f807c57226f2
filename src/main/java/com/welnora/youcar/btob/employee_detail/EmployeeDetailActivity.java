/*
 * Shows one store user's goods, filtered by goods type, and gets its data from
 * EmployeeDetailPresenter. onResume, the retry and empty buttons, and segment changes call
 * loadEmployeeDetail, which answers through showGoods. Pull-to-refresh answers through
 * showRefreshGoods, and load-more answers through showMoreGoods. All three write into the shared
 * mData list that the adapter displays, while storeUserId and storeGoodsType carry the current
 * filter into every request. The distribute button opens the distribution screen, and tapping a
 * row opens the order detail screen.
 */
package com.welnora.youcar.btob.employee_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EmployeeDetailAdapter;
import com.welnora.youcar.btob.employee_distribute.EmployeeDistributeActivity;
import com.welnora.youcar.btob.order_detail.OrderDetailActivity;
import com.welnora.youcar.widget.SegmentControlView;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.EmployeeGoods;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class EmployeeDetailActivity extends BaseBackActivity<EmployeeDetailPresenter, EmployeeDetailContract.IEmployeeDetailView> implements EmployeeDetailContract.IEmployeeDetailView {

    @BindView(R.id.segment_view)
    SegmentControlView segmentView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.stateView)
    StateView mStateView;

    private int storeUserId;
    private String nickName;

    /**
     * Starts at 1 to match the first segment, index 0, and is updated on every segment change.
     */
    private int storeGoodsType = 1;

    /**
     * The adapter is given this same list object, so callbacks change it in place and then notify
     * the adapter.
     */
    private List<EmployeeGoods.StoreGoodsVosBean> mData = new ArrayList<>();
    private EmployeeDetailAdapter mAdapter;

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_detail;
    }

    @Override
    protected EmployeeDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(EmployeeDetailPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Listeners are registered before the extras are read, which works because they read
        // storeUserId and storeGoodsType at callback time.
        setRefresh();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, storeUserId stays 0 and nickName stays null, so onResume leaves the
            // title unchanged.
            storeUserId = extras.getInt("storeUserId", 0);
            nickName = extras.getString("nickName");
        }

        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty return their layouts so the buttons can be wired here; onResume
        // then switches to the loading view. Both buttons reload page 1 of the current goods type.
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(view -> mPresenter.loadEmployeeDetail(storeUserId, storeGoodsType));
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(view -> mPresenter.loadEmployeeDetail(storeUserId, storeGoodsType));

        // segment index is zero-based, goods types start at 1
        segmentView.setOnSegmentChangedListener(position -> {
            // Setting the type before the request also makes later refresh and load-more calls use
            // the new segment.
            storeGoodsType = position + 1;
            mPresenter.loadEmployeeDetail(storeUserId, storeGoodsType);
        });
    }

    private void setRefresh() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshEmployeeDetail(storeUserId, storeGoodsType);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreEmployeeDetail(storeUserId, storeGoodsType);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(nickName))
            centerTextView.setText(nickName);

        // Every resume reloads page 1, so the list is fetched again after returning from the
        // distribution or order detail screen.
        mStateView.showLoading();
        mPresenter.loadEmployeeDetail(storeUserId, storeGoodsType);
    }

    @OnClick(R.id.distribute_btn)
    public void onViewClicked() {
        // mData holds only the rows loaded for the current goods type, so this check applies to
        // the selected segment.
        if (mData.isEmpty()) {
            ToastUtil.shortToast("暂无车辆需要分配");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("oldStoreUserId", storeUserId);
        skipWithExtra(EmployeeDistributeActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        // Errors from any of the three request kinds end up here and switch the screen to the
        // retry layout.
        ToastUtil.shortToast(message);
        if (mStateView != null)
            mStateView.showRetry();
    }

    @Override
    public void showGoods(List<EmployeeGoods.StoreGoodsVosBean> list) {
        // A first-page result replaces the list; a null or empty list leaves mData empty and leads
        // to the empty layout below.
        if (!mData.isEmpty())
            mData.clear();

        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }

        // The adapter and divider are created once, on the first result; later calls only notify,
        // so dividers are not added again.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

            mAdapter = new EmployeeDetailAdapter(this, mData, R.layout.item_sell_store_layout);

            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if (mStateView != null) {
            if (mData.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
        }
    }

    @Override
    public void showRefreshGoods(List<EmployeeGoods.StoreGoodsVosBean> list) {
        if (!mData.isEmpty())
            mData.clear();

        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }

        // Unlike showGoods, this keeps the current StateView layout and only ends the refresh
        // animation.
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
    }

    @Override
    public void showMoreGoods(List<EmployeeGoods.StoreGoodsVosBean> list) {
        // Appends the next page; an empty page changes nothing, but the load-more animation is
        // still ended below.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    /**
     * objects is the adapter's item list; the row's goods id is sent to OrderDetailActivity under
     * the key orderId.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, objects, position) -> {
        EmployeeGoods.StoreGoodsVosBean bean = (EmployeeGoods.StoreGoodsVosBean) objects.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", bean.getGoodsId());
        skipWithExtra(OrderDetailActivity.class, bundle);
    };

}
