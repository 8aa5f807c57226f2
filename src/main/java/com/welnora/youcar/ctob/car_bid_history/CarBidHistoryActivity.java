/*
 * Shows the bid history of one goods item. init reads goodsId from the intent extras, sets up the
 * StateView layouts and a two-level list, shows loading and asks the presenter to load. The
 * presenter answers through showList, which refills mData and switches StateView to content or
 * empty. Each outer row is one listing period with its listing time, holding an inner list of that
 * period's bids.
 */
package com.welnora.youcar.ctob.car_bid_history;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarBidHistory;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarBidHistoryActivity extends BaseBackActivity<CarBidHistoryPresenter, CarBidHistoryContract.ICarBidHistoryView> implements CarBidHistoryContract.ICarBidHistoryView {
    /**
     * Must already point at the list view when init runs, because StateView.inject and the adapter
     * setup both use it.
     */
    RecyclerView recyclerView;

    /**
     * The adapter is built over this exact list, so showList changes it in place instead of
     * assigning a new one.
     */
    private List<CarBidHistory.BuyGoodsHistoryInSellVo> mData = new ArrayList<>();
    private BaseRecycleAdapter<CarBidHistory.BuyGoodsHistoryInSellVo> mAdapter;
    /**
     * Stays 0 when the extras are missing or lack "goodsId", and that 0 is still passed to
     * loadList.
     */
    private int goodsId;
    private StateView mStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_bid_history;
    }

    @Override
    protected CarBidHistoryPresenter createPresenter() {
        return MVPFactory.createPresenter(CarBidHistoryPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goodsId")) {
                goodsId = bundle.getInt("goodsId", 0);
            }
        }
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here to inflate those layouts so their buttons can be
        // wired; both buttons reload the same goodsId, and the later showLoading takes their place
        // on screen.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.loadList(goodsId);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> {
            mPresenter.loadList(goodsId);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new BaseRecycleAdapter<CarBidHistory.BuyGoodsHistoryInSellVo>(this, mData, R.layout.item_circle_bid_see_history) {
            @Override
            protected void convert(RecycleViewHolder holder, CarBidHistory.BuyGoodsHistoryInSellVo item) {
                holder.setText(R.id.tvTime, "上架时间：" + item.getInSellTime());
                // Each outer row builds its own inner adapter over that period's bid list, so bids
                // are bound separately from the outer rows.
                RecyclerView detailRecycle = (RecyclerView) holder.getView(R.id.recycleDetail);
                detailRecycle.setLayoutManager(new LinearLayoutManager(mContext));
                detailRecycle.addItemDecoration(new DividerItemDecoration(mContext, 1));
                BaseRecycleAdapter<CarBidHistory.BuyGoodsHistoryBidInfoVo> adapter =
                        new BaseRecycleAdapter<CarBidHistory.BuyGoodsHistoryBidInfoVo>(mContext, item.getBuyGoodsHistoryBidInfoVos(),
                                R.layout.item_circle_bid_see_history_item) {
                            @Override
                            protected void convert(RecycleViewHolder holder, CarBidHistory.BuyGoodsHistoryBidInfoVo bidItem) {
                                holder.setText(R.id.tvName, "投标人：" + bidItem.getStoreName());
                                // A null or empty address shows 暂无 instead of a blank value.
                                if (TextUtils.isEmpty(bidItem.getBidAddress())){
                                    holder.setText(R.id.tvWx, "投标位置："+"暂无");
                                }else {
                                    holder.setText(R.id.tvWx, "投标位置：" + bidItem.getBidAddress());
                                }
                                // Two decimals with Locale.CHINA, so a bid price of 12.5 shows as
                                // 投标价格：12.50万元 with a dot separator.
                                holder.setText(R.id.tvPrice, String.format(Locale.CHINA, "投标价格：%.2f万元", bidItem.getBidPrice()));
                                holder.setText(R.id.tvTime, "投标时间：" + bidItem.getBidTime());
                            }
                        };
                detailRecycle.setAdapter(adapter);
            }
        };
        recyclerView.setAdapter(mAdapter);
        mStateView.showLoading();
        mPresenter.loadList(goodsId);
    }

    @Override
    public void showList(List<CarBidHistory.BuyGoodsHistoryInSellVo> list) {
        // The list is cleared and refilled rather than appended to, so each load replaces
        // everything shown.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        // A null or empty result leaves mData empty, which leads to the empty view below.
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Content is shown only when at least one listing period arrived; otherwise the empty
        // layout with its refresh button appears.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "查看历史";
    }
}
