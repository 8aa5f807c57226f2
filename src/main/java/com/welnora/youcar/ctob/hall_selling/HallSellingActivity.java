/*
 * Hall-selling screen: a recycler list of the user's cars, with pull-to-refresh, load-more, and a
 * state view for the loading, empty and retry layouts. onResume shows loading and asks the
 * presenter for page 1. The presenter answers through showList, showRefreshList, showMoreList or
 * fail, and each of these changes mData in place and then notifies the adapter. Row buttons open
 * bid details, or mark a car sold or take it down after a confirm dialog, and each successful
 * action reloads the list from page 1. The adapter's timers are cancelled when the screen is
 * destroyed.
 */
package com.welnora.youcar.ctob.hall_selling;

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
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HallSellingActivity extends BaseBackActivity<HallSellingPresenter,HallSellingContract.IHallSellingView> implements HallSellingContract.IHallSellingView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private BidCarAdapter mAdapter;

    /**
     * Handed to the adapter in init. Every show method changes this list in place and then
     * notifies the adapter, so it is never replaced with a new list.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();

    /**
     * Assigned in init. The result callbacks still check it for null before they switch the state.
     */
    private StateView mStateView;

    //跳转详情
    private BaseRecycleAdapter.OnItemClickListener listListener = (View v, List beans, int position) -> {
        // The row item is cast to BuyGoodsBean, and a null item opens nothing.
        final BidCarDetailItem.BuyGoodsBean bean = (BidCarDetailItem.BuyGoodsBean) beans.get(position);
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", bean.getGoodsId());
            // Unlike the bid-view path below, this path also sends the hiddenBid value to the
            // detail screen along with the goods id.
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);

            skipWithExtra(BidCarDetailActivity.class, bundle);

        }
    };


    @Override
    protected HallSellingPresenter createPresenter() {
        return MVPFactory.createPresenter(HallSellingPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // The state view is injected over the refresh layout, so showing loading, empty or retry
        // replaces the list area with that layout.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);

        // showRetry and showEmpty are called here to reach those layouts and wire their buttons;
        // both buttons reload page 1. onResume's showLoading sets the visible state again.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view ->
                mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view ->
                mPresenter.loadList());

        // Refresh and load-more go to separate presenter methods, so their results arrive in
        // showRefreshList or showMoreList, and each of those ends its own spinner.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList());

        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        mAdapter = new BidCarAdapter(this,mData,R.layout.item_bid_layout);
        mAdapter.setFromtype(1);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(listListener);
        mAdapter.setOnItemClickBtnListener(
                new BidCarAdapter.OnBidBtnClickListener() {
                    @Override
                    public void onBidBtnClick(View v, int position) {

                        // The row's bean is captured before the dialog opens, so confirming acts
                        // on this row's goods id even if the list reloads while the dialog is
                        // shown.
                        final BidCarDetailItem.BuyGoodsBean buyGoodsBean = mAdapter.getItem(position);

                        EnterDialog midDialog = new EnterDialog();
                        midDialog.setTitle("提示");
                        midDialog.setMsg("亲，标记后可在已售列表中查看");
                        midDialog.setPositiveLabel("确定");
                        midDialog.setNegativeLabel("暂不");

                        midDialog.setPositiveListener((dialog, which) -> {
                            //标记已售
                            dialog.dismiss();
                            // The dialog is dismissed and then the car is marked sold. On success,
                            // showOfflineSuccess reloads the list so the car leaves it.
                            mPresenter.offlineHasSell(buyGoodsBean.getGoodsId());

                        });

                        midDialog.show(getSupportFragmentManager(), "HallSellingActivity");

                    }

                    @Override
                    public void onDelClick(View v, int position) {

                        ToastUtil.shortToast("删除");

                    }

                    @Override
                    public void onBidBtnClick2(View v, int position) {

                        //竞价详情
                        BidCarDetailItem.BuyGoodsBean goodsBean = mAdapter.getItem(position);
                        if (goodsBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodsId", goodsBean.getGoodsId());
                            // Opens the bid-viewing screen with only the goods id.
                            skipWithExtra(CarBidSeeActivity.class, bundle);
                        }
                    }

                    //下架接口
                    @Override
                    public void onDownCar(View view, int position) {
                        final BidCarDetailItem.BuyGoodsBean buyGoodsBean = mAdapter.getItem(position);

                        if (buyGoodsBean != null) {
                            EnterDialog midDialog = new EnterDialog();
                            midDialog.setTitle("提示");
                            midDialog.setMsg("亲，标记后可在仓库中查看");
                            midDialog.setPositiveLabel("确定");
                            midDialog.setNegativeLabel("暂不");

                            midDialog.setPositiveListener((dialog, which) -> {
                                //下架
                                dialog.dismiss();
                                // On success, showDown toasts the returned message and reloads
                                // page 1.
                                mPresenter.downCar(buyGoodsBean.getGoodsId());
                            });

                            midDialog.show(getSupportFragmentManager(), "HallSellingActivity");
                        }
                    }
                }
        );


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hall_selling;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_dating_sale;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen resets to page 1 behind a loading state, so changes made on
        // other screens show up.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    /**
     * Of the presenter's calls, only a failed first-page load reaches here. Rows already loaded
     * stay visible; with no rows the empty layout shows, not the retry one.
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

    @Override
    public void showList(List<BidCarDetailItem.BuyGoodsBean> list) {
        // Replaces everything with the first page. When the presenter passes null for a missing or
        // empty page, the list is cleared and the empty layout shows.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list!=null && !list.isEmpty() && list.size() > 0) {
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

    //刷新
    @Override
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list) {
        // Works like showList for page 1, and also stops the pull-to-refresh spinner.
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

    //加载
    @Override
    public void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list) {
        // Appends the next page. A null page leaves the rows as they are but still stops the
        // load-more spinner, and the presenter's page counter has already moved forward by then.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    //下线
    @Override
    public void showOfflineSuccess(String msg) {

        // The message passed here is always empty, so a fixed toast is shown instead. The reload
        // from page 1 drops the car just marked sold.
        ToastUtil.shortToast("执行成功");
        mPresenter.loadList();
    }

    //下架
    @Override
    public void showDown(String msg) {
        // The message is the server's result string, passed on unchanged by the presenter.
        ToastUtil.shortToast(msg);

        mPresenter.loadList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mAdapter != null) {
            // Cancels the adapter's timers so they stop once the screen is gone.
            mAdapter.cancelAllTimers();
        }
    }
}
