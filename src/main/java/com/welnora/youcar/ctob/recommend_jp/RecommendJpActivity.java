/*
 * Shows recommended goods for the id passed in the "typeValue" extra and opens the detail screen
 * for a tapped item. init reads the extra, wires the list to an adapter over the shared mData
 * list, and asks the presenter to load; the presenter answers through showList or fail. mData is
 * the adapter's backing list, so the show methods change it in place and then notify the adapter
 * rather than replacing it. init dereferences recyclerView, so that field must already be set when
 * init runs.
 */
package com.welnora.youcar.ctob.recommend_jp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarRecommendBidAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 4S-个人精品推荐
 */
public class RecommendJpActivity extends BaseBackActivity<RecommendJpPresenter, RecommendJpContract.IRecommendJpView> implements RecommendJpContract.IRecommendJpView {
    //数据
    private List<BuyGoodsBean> mData = new ArrayList<>();

    private CarRecommendBidAdapter mAdapter;
    private String sendId;

    RecyclerView recyclerView;

    @Override
    protected RecommendJpPresenter createPresenter() {
        return MVPFactory.createPresenter(RecommendJpPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("typeValue")) {
                // When the extra is missing, sendId stays null and null is passed to loadList.
                sendId = bundle.getString("typeValue");
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new CarRecommendBidAdapter(this,mData,R.layout.item_car_tj_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // The request starts only after the adapter is attached, so the callback's
        // notifyDataSetChanged always has an adapter to refresh.
        mPresenter.loadList(sendId);
    }
    /**
     * 列表点击事件
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, items, position) -> {
        // The cast relies on the adapter passing back its BuyGoodsBean list; get throws if
        // position is outside that list.
        List<BuyGoodsBean> goodsList = (List<BuyGoodsBean>) items;
        BuyGoodsBean item = goodsList.get(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", item.getGoodsId());
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    } ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_jp;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "4S-个人精品推荐";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
    }

    @Override
    public void showList(List<BuyGoodsBean> t) {
        // Replaces the whole list. A null or empty argument leaves the list empty, which is how
        // the presenter's showList(null) clears the screen.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (t != null && !t.isEmpty() && t.size() > 0) {
            mData.addAll(t);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshList(List<BuyGoodsBean> t) {
        // Behaves the same as showList: the old contents are dropped before the new ones are
        // added.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (t != null && !t.isEmpty()) {
            mData.addAll(t);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreList(List<BuyGoodsBean> t) {
        // Appends without clearing, and skips the redraw when nothing new arrived.
        if (t != null && !t.isEmpty()) {
            mData.addAll(t);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
