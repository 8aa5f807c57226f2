/*
 * Shows bid cars for one goods status as a paged, pull-to-refresh list. init reads goodsStatus and
 * title from the intent, sets up the StateView placeholders, the refresh layout and BidCarAdapter,
 * then asks CarBidPresenter for the first page. The presenter answers through showList,
 * showRefreshList or showMoreList, each of which edits mData in place before notifying the
 * adapter. Tapping a row opens the car detail screen, and the bid buttons open the bid-view screen
 * for that row's goodsId.
 */
package com.welnora.youcar.ctob.car_bid;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BidCarAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 已竞价界面
 */
public class CarBidActivity extends BaseBackActivity<CarBidPresenter, CarBidContract.ICarBidView>
        implements CarBidContract.ICarBidView {
    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;
    private BidCarAdapter mAdapter;
    /**
     * This list is passed to BidCarAdapter when the adapter is built, and the show methods change
     * it in place and then call notifyDataSetChanged.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();
    private StateView mStateView;

    /**
     * Sent with every presenter load, and it stays 0 if the intent has no goodsStatus extra.
     */
    private int goodsStatus;
    /**
     * Read from the intent in init and returned by getCenterStr; it is null when the extra is
     * absent.
     */
    private String title;

    @Override
    protected CarBidPresenter createPresenter() {
        return MVPFactory.createPresenter(CarBidPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hall_selling;
    }

    @Override
    protected String getCenterStr() {
        return title;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("goodsStatus")) {
            goodsStatus = bundle.getInt("goodsStatus");
        }
        if (bundle != null && bundle.containsKey("title")) {
            title = bundle.getString("title");
        }
        // showRetry and showEmpty are called here only to reach their views and attach the button
        // listeners, and both buttons restart from page one through loadList. The showLoading call
        // further down then replaces whichever layout was shown last.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(goodsStatus));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(goodsStatus));
        // Pull-to-refresh reloads page one through refreshList, and load-more asks for the next
        // page. The matching show methods stop each spinner.
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.refreshList(goodsStatus));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.loadMoreList(goodsStatus));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        mAdapter = new BidCarAdapter(this, mData, R.layout.item_bid_layout);
        mAdapter.setFromtype(3);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // Both bid buttons open CarBidSeeActivity with the row's goodsId, and a null item from
        // getItem does nothing.
        mAdapter.setOnItemClickBtnListener(new BidCarAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View v, int position) {//查看出价
                BidCarDetailItem.BuyGoodsBean item = mAdapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    //订单ID
                    bundle.putInt("goodsId", item.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(View v, int position) {//删除
                ToastUtil.shortToast("删除");
            }

            @Override
            public void onDownCar(View v, int position) {//下架
            }

            @Override
            public void onBidBtnClick2(View v, int position) {
                BidCarDetailItem.BuyGoodsBean item = mAdapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    //订单ID
                    bundle.putInt("goodsId", item.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class, bundle);
                }
            }
        });
        mStateView.showLoading();
        mPresenter.loadList(goodsStatus);
    }

    /**
     * A row tap casts the tapped entry to BuyGoodsBean and opens BidCarDetailActivity with its
     * goodsId plus BidCarDetailActivity.hiddenBid under the key "hidenBidBtn".
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (v, data, pos) -> {
        BidCarDetailItem.BuyGoodsBean item = (BidCarDetailItem.BuyGoodsBean) data.get(pos);
        if (item != null) {
            Bundle bundle = new Bundle();
            //订单ID
            bundle.putInt("goodsId", item.getGoodsId());
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    };

    @Override
    public void showList(List<BidCarDetailItem.BuyGoodsBean> list) {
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

    @Override
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list) {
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

    @Override
    public void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list) {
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

    }
}
