/*
 * Shows a pull-to-refresh, paged list of cooperation cars for one car type. The screen title and
 * the car type come from the launching intent's extras. init sets up a StateView over the refresh
 * layout, the adapter and the click handlers, then shows the loading view and asks the presenter
 * for the first page. The presenter answers through showList, showRefreshList, showMoreList or
 * fail. Each of these rewrites or extends the shared mData list that backs the adapter, and
 * switches the StateView between content and empty. Tapping a row opens the bid detail screen, and
 * tapping the row's button opens the bid-see screen; both pass goodsId.
 */
package com.welnora.youcar.ctob.cooperation_car;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CooperCarAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.cooperation_bidsee.CooperationBidSeeActivity;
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

public class CooperHallSellActivity extends BaseBackActivity<CooperHallSellPresenter, CooperHallSellContract.IView> implements CooperHallSellContract.IView {
    /**
     * Filled by CooperHallSellActivity_ViewBinding from R.id.refresh_layout, and must be set
     * before init, which injects the StateView into it.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView titleBackTvCenter;

    private String title;
    /**
     * Stays 0 when the intent has no carType extra, and is passed unchanged to every presenter
     * request.
     */
    private int carType;
    private CooperCarAdapter mAdapter;
    private StateView mStateView;
    //数据
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();
    @Override
    protected CooperHallSellPresenter createPresenter() {
        return MVPFactory.createPresenter(CooperHallSellPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        // Null when the intent carried no title extra.
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hall_selling;
    }

    @Override
    protected void init() {
        super.init();
        // Both extras are optional; a missing one leaves title null or carType 0.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            if(extras.containsKey("title")){
                title = extras.getString("title");
            }
            if(extras.containsKey("carType")){
                carType = extras.getInt("carType");
            }
        }
        // The StateView covers the refresh layout, so its loading, retry and empty layouts can
        // take the list's place.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        //刷新视图
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(carType));
        // showRetry and showEmpty are called here to inflate those layouts so their buttons can be
        // wired; both buttons reload page one, and showLoading below replaces them before the
        // first request.
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(carType));
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList(carType));
        // Pulling down reloads page one through refreshList, and pulling up asks for the next page
        // through loadMoreList.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(carType));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new CooperCarAdapter(this, mData, R.layout.item_cooperation_bid_layout);
        // Car types 1, 2 and 4 map to the same fromtype, 3 and 5 both map to 3, and any other
        // value, including the default 0, leaves the adapter's own setting.
        if(carType == 1){
            mAdapter.setFromtype(1);
        }else if(carType == 2){
            mAdapter.setFromtype(2);
        }else if(carType == 3 || carType == 5){
            mAdapter.setFromtype(3);
        }else if(carType == 4){
            mAdapter.setFromtype(4);
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // The button opens CooperationBidSeeActivity with only goodsId, unlike the row click,
        // which also passes hidenBidBtn.
        mAdapter.setOnItemClickBtnListener(new CooperCarAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick2(View view, int position) {
                BidCarDetailItem.BuyGoodsBean bean = mAdapter.getItem(position);
                if(bean != null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId", bean.getGoodsId());
                    skipWithExtra(CooperationBidSeeActivity.class, bundle);
                }
            }
        });
        // Called after the retry and empty views were inflated, so the loading view is what shows
        // while the first request runs.
        mStateView.showLoading();
        //数据请求
        mPresenter.loadList(carType);
    }
    @Override
    public void fail() {
        // Only loadList failures reach here: rows already shown stay, and with none the empty view
        // is shown, not the retry view.
        ToastUtil.shortToast("获取数据失败");
        if(mStateView != null){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }
    }
    @Override
    public void showList(List<BidCarDetailItem.BuyGoodsBean> list) {
        // Replaces the whole list, so a null or empty page clears it and shows the empty view.
        if(!mData.isEmpty()){
            mData.clear();
        }
        if(list != null && !list.isEmpty() && list.size() > 0){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if(mStateView != null){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }
    }
    @Override
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list) {
        if(!mData.isEmpty()){
            mData.clear();
        }
        if(list != null && !list.isEmpty()){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // The refresh animation is stopped only if one is running.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if(mStateView != null){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }
    }
    @Override
    public void showMoreList(List<BidCarDetailItem.BuyGoodsBean> list) {
        // Only non-empty pages are appended; a null page leaves the rows as they are but still
        // ends the load-more indicator.
        if(list != null && !list.isEmpty()){
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Set up as a field initialiser, so it exists before init hands it to the adapter; it reads
     * the bean from the adapter's data by position and opens the detail screen with hidenBidBtn
     * set to BidCarDetailActivity.hiddenBid.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, data, position) -> {
        BidCarDetailItem.BuyGoodsBean bean = (BidCarDetailItem.BuyGoodsBean) data.get(position);
        if(bean != null){
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", bean.getGoodsId());
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAdapter is null only if init never ran.
        if(mAdapter != null){
            mAdapter.cancelAllTimers();
        }
    }
}
