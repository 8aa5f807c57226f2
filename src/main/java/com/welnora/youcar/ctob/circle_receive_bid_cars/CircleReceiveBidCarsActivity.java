/*
 * Screen listing received bid cars, with pull-to-refresh and paged loading. init wires the state
 * view, refresh callbacks and adapter, then asks the presenter for page one. The presenter answers
 * through showList, showRefreshList, showMoreList or fail. Each of these replaces or extends the
 * shared mData list the adapter draws from, then picks the content or empty state. Tapping a row
 * opens the car detail screen with the bid button hidden, while the row's bid button opens the
 * bid-viewing screen; both pass the goods id.
 */
package com.welnora.youcar.ctob.circle_receive_bid_cars;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CircleReceiveBidCarAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.InputFilterPriceMinMax;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收的投标车源列表
 */

public class CircleReceiveBidCarsActivity extends BaseBackActivity<CircleReceiveBidCarsPresenter, CircleReceiveBidCarsContract.ICircleReceiveBidCarsView>
        implements CircleReceiveBidCarsContract.ICircleReceiveBidCarsView {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private CircleReceiveBidCarAdapter mAdapter;
    /**
     * Backing list passed to the adapter; the show methods clear it or append to it in place and
     * then call notifyDataSetChanged.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();
    private StateView mStateView;

    @Override
    protected int getStrRes() {
        return R.string.text_get_bid_cars;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hall_selling;
    }

    @Override
    protected CircleReceiveBidCarsPresenter createPresenter() {
        return MVPFactory.createPresenter(CircleReceiveBidCarsPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty each return their layout, which is how the retry and refresh
        // buttons are reached here; both reload page one, and the loading state set further down
        // replaces whichever state was shown last.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList());

        // Pull-to-refresh restarts from page one, while load-more asks the presenter for the next
        // page.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new CircleReceiveBidCarAdapter(this, mData, R.layout.item_bid_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        mAdapter.setOnItemClickBtnListener(new CircleReceiveBidCarAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View view, int position) {
                BidCarDetailItem.BuyGoodsBean goodsBean = mAdapter.getItem(position);
                // The bid button does nothing for a missing item or one whose goods status is 999;
                // otherwise the goods id is passed to the bid-viewing screen.
                if (goodsBean != null && goodsBean.getGoodsStatus() != 999) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId", goodsBean.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class, bundle);
                }
            }
        });
        // Loading is shown before the first request so the user sees progress until showList or
        // fail switches the state.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    /**
     * 车源详情的监听点击事件
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = new BaseRecycleAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View itemView, List mData, int pos) {
            BidCarDetailItem.BuyGoodsBean goodsBean = (BidCarDetailItem.BuyGoodsBean) mData.get(pos);
            if (goodsBean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", goodsBean.getGoodsId());
                bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
                skipWithExtra(BidCarDetailActivity.class, bundle);
            }
        }
    };

    /**
     * 打开竞价弹窗
     */
    private void openConfirmDialog(final BidCarDetailItem.BuyGoodsBean mData) {
        // Chooses between sending the user to open a store and showing the bid dialog. Without a
        // store the limit is two bids, and with a level 2 store it is three; for example,
        // userBidCount 2 without a store goes to toOpenStore. Other store levels and a null bid
        // count always get the dialog.
        if (mData != null) {
            if (!SpUtil.isHaveStore() && mData.getUserBidCount() != null && mData.getUserBidCount() >= 2) {
                //打开店铺竞价
                toOpenStore();
            } else if (SpUtil.isHaveStore() && SpUtil.getSotreLevel() == 2 && mData.getUserBidCount() != null && mData.getUserBidCount() >= 3) {
                //打开店铺竞价
                toOpenStore();
            } else {
                final CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid);
                dialog.show();
                final TextView cancelView = dialog.findViewById(R.id.cancel);
                final TextView okView = dialog.findViewById(R.id.ok);
                final EditText etPrice = dialog.findViewById(R.id.etPrice);
                final EditText etRemark = dialog.findViewById(R.id.etRemark);
                // The price field accepts values from 0 to 999.99 and at most six characters.
                etPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 999.99f), new InputFilter.LengthFilter(6)});
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断价格是否合理等
                        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                            ToastUtil.shortToast("请输入金额");
                            return;
                        }
                        if (etRemark.getText().toString().trim().length() > 30) {
                            ToastUtil.shortToast("最多输入30个字");
                            return;
                        }
                        // The entered price is scaled by 10000 and truncated to int, e.g. "12.5"
                        // becomes 125000; empty prices and remarks over 30 characters were already
                        // rejected above.
                        int amount = (int) (Double.parseDouble(etPrice.getText().toString().trim()) * 10000);
                        KeyboardUtils.hideKeyboard(etPrice);
                        dialog.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.hideKeyboard(etPrice);
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // A null item only shows a toast; no dialog opens.
            ToastUtil.shortToast("暂无车辆信息，无法投标");
        }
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
    public void showList(List<BidCarDetailItem.BuyGoodsBean> data) {
        // Replaces the whole list with the first page; null or empty data leaves the list empty,
        // so the empty state is shown below.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {// 说明有数据
            if (data.size() > 0) {
                mData.addAll(data);
            }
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
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> data) {
        // Same replacement as showList, but it also stops the pull-to-refresh animation if it is
        // still running.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {// 说明有数据
            mData.addAll(data);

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
    public void showMoreList(List<BidCarDetailItem.BuyGoodsBean> data) {
        // Appends a further page; null or empty data changes nothing, yet the load-more indicator
        // is still stopped.
        if (data != null && !data.isEmpty()) {// 说明有数据
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        //显示加载完成
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // Timers held by the adapter are cancelled through cancelAllTimers once the screen is
        // destroyed.
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }

}
