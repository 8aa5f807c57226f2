/*
 * Screen that lists invitation records of one kind, chosen by an Intent extra. A StateView over
 * the refresh layout switches between loading, retry, empty and content views. Pull-to-refresh and
 * load-more call the presenter with the same type. The presenter answers through the view methods,
 * which replace or extend mData in place; the adapter holds that list, so each change is followed
 * by notifyDataSetChanged.
 */
package com.welnora.youcar.ctob.invitation_record;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.InvitationRecordAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.InvitationRecordBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvitationRecordActivity extends BaseBackActivity<InvitationRecordPresenter, InvitationRecordContract.IInvitationRecordView>
        implements InvitationRecordContract.IInvitationRecordView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter. It is only cleared, filled and appended to, never
     * reassigned, because reassigning it would detach the adapter.
     */
    private List<InvitationRecordBean.BuyRecommendVo> mData = new ArrayList<>();
    private InvitationRecordAdapter mAdapter;
    private StateView mStateView;
    /**
     * Record kind sent with every request. It stays 0 when the extra is missing, which gives the
     * friend-invite title.
     */
    private Integer type =0;
    private String title;

    @Override
    protected InvitationRecordPresenter createPresenter() {
        return MVPFactory.createPresenter(InvitationRecordPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_record;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        // title is only set in init, so it is null until init has run.
        return title;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("type")){
            type = bundle.getInt("type");
        }

        // Only type 1 picks the circle title; 0 and any other value fall through to the friend
        // title.
        if (type == 1){
            title = "圈子邀请记录";
        }else {
            title = "好友邀请记录";
        }

        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry() and showEmpty() are called here only to reach their inflated layouts and
        // attach reload listeners. The showLoading call at the end of init decides what is
        // actually visible.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.loadList(type));
        mStateView.showEmpty().findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> mPresenter.loadList(type));

        // The lambda parameter shadows the field of the same name; both listeners pass the current
        // type.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList(type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(type));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing values for RecyclerViewSpacesItemDecoration, keyed by edge: none above an item
        // and 30 on the other three sides.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 30);
        map.put("left_decoration", 30);
        map.put("right_decoration", 30);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        mAdapter = new InvitationRecordAdapter(this, mData, R.layout.item_invitation_record_layout);
        recyclerView.setAdapter(mAdapter);
        mStateView.showLoading();
        mPresenter.loadList(type);
    }

    @Override
    public void showList(List<InvitationRecordBean.BuyRecommendVo> list) {
        // A first load replaces the list; a null or empty list leaves mData empty and shows the
        // empty layout.
        if (!mData.isEmpty()){
            mData.clear();
        }

        if (list != null && !list.isEmpty()){
            if (list.size() > 0){
                mData.addAll(list);
            }
        }

        mAdapter.notifyDataSetChanged();
        if (mStateView != null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<InvitationRecordBean.BuyRecommendVo> list) {
        if (!mData.isEmpty()){
            mData.clear();
        }
        if (list != null && !list.isEmpty()){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner only if it is running, since this method also serves
        // calls that did not start from a pull.
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if (mStateView != null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<InvitationRecordBean.BuyRecommendVo> list) {
        // An empty page leaves data and StateView untouched and only stops the load-more
        // indicator.
        if (list != null && !list.isEmpty()){
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
        if (mStateView != null){
            // Already loaded rows stay visible on failure; with no rows the empty layout is shown
            // rather than the retry layout.
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }
}
