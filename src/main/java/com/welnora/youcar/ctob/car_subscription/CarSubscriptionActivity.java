/*
 * Shows the user's subscribed cars in a pull-to-refresh RecyclerView and reacts to the presenter's
 * callbacks. init wires the StateView placeholders, the refresh and load-more gestures, and the
 * adapter over mData. Each time the screen resumes, onResume shows loading and requests the first
 * page. The presenter answers through showList, showRefreshList, showMoreList or fail. Each of
 * these changes the shared mData list that the adapter reads and then picks the content or empty
 * view. Tapping an eligible car opens its bid detail screen, and two buttons open the history and
 * add screens.
 */
package com.welnora.youcar.ctob.car_subscription;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarSubscriptionAdapter;
import com.welnora.youcar.ctob.CarSubscriptionAdd.CarSubscriptionAddActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_subsrciption_history.CarSubscriptionHistoryActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.SubscriptionCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSubscriptionActivity extends BaseBackActivity<CarSubscriptionPresenter, CarSubscriptionContract.IView> implements CarSubscriptionContract.IView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Wraps refreshLayout so the loading, empty and retry layouts can take the list's place. It is
     * created in init, which is why the callbacks check it for null.
     */
    private StateView mStateView;
    @Override
    protected String getCenterStr() {
        return "专属订阅";
    }

    @Override
    protected CarSubscriptionPresenter createPresenter() {
        return MVPFactory.createPresenter(CarSubscriptionPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_subscription;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced, keeping the adapter in sync.
     */
    private List<SubscriptionCar> mData = new ArrayList<>();
    private CarSubscriptionAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_record);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty each return the inflated placeholder, which is how their buttons
        // get listeners; both buttons reload page 1 with type code 1.
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(view -> mPresenter.loadList(1));
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(view -> mPresenter.loadList(1));
        // Every request from this screen passes type code 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList(1));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new CarSubscriptionAdapter(this, mData, R.layout.item_car_subscription_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
    }

    @OnClick({R.id.btnHistory, R.id.btnAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnHistory:
                skipTo(CarSubscriptionHistoryActivity.class);
                break;
            case R.id.btnAdd:
                skipTo(CarSubscriptionAddActivity.class);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from the add screen reloads the list
        // from page 1.
        mStateView.showLoading();
        mPresenter.loadList(1);
    }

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

    @Override
    public void showList(List<SubscriptionCar> carsList) {
        // Replaces the list. For example, 10 old rows followed by a null result leave mData empty
        // and show the empty placeholder.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (carsList != null && !carsList.isEmpty()&&carsList.size()>0){
            mData.addAll(carsList);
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
    public void showRefreshList(List<SubscriptionCar> carsList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (carsList != null && !carsList.isEmpty()) {
            mData.addAll(carsList);

        }
        mAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator only if it is still showing.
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
    public void showMoreList(List<SubscriptionCar> carsList) {
        // Appends without clearing, so 10 rows plus a page of 10 gives 20. A null or empty page
        // changes nothing but still ends the load-more indicator.
        if (carsList != null && !carsList.isEmpty()) {
            mData.addAll(carsList);
            mAdapter.notifyDataSetChanged();

        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

    }
    /**
     * item点击事件
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, datas, position) -> {
        // datas is the adapter's list, so position indexes it directly. Only goods status 101
        // opens the detail screen with goodsId in the bundle; other statuses and a null car or
        // status ignore the tap.
        SubscriptionCar car = (SubscriptionCar) datas.get(position);
        if (car != null && car.getGoodsStatus() != null) {
            if (car.getGoodsStatus() == 101) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", car.getGoodsId());
                skipWithExtra(BidCarDetailActivity.class, bundle);
            }
        }
    };
}
