/*
 * Shows the order-message list. init wires the state view and pull-to-refresh to the presenter,
 * onResume starts a first-page load, and the presenter answers through the show methods. The
 * adapter reads mList, so each callback edits that list in place and then notifies the adapter.
 * The adapter is created on the first showMsg, which therefore has to run before showRefreshMsg or
 * showMoreMsg touch mAdapter.
 */
package com.welnora.youcar.btob.msg_order;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MsgOrderListAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.OrderMsgBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * @Description 订单消息列表
 */
public class MsgOrderListActivity extends BaseBackActivity<MsgOrderPresenter,MsgOrderContract.IMsgOrderView>implements MsgOrderContract.IMsgOrderView{

    @BindView(R.id.ref)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * The backing list shared with MsgOrderListAdapter is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<OrderMsgBean.PushesBean> mList;
    private MsgOrderListAdapter mAdapter;
    private StateView mStateView;

    @Override
    protected MsgOrderPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgOrderPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_order_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.participate_msg_dbjy;
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();
        recyclerView.setPadding(0,30,0,0);
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_msg);
        // showRetry and showEmpty are called here to inflate those layouts and reach their
        // buttons. Both buttons rerun loadMsg.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadMsg());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadMsg());

        // Pulling down reloads page one through loadRefreshMsg, and pulling up asks for the next
        // page through loadMoreMsg.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshMsg());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreMsg());
    }

    @Override
    protected void onResume() {
        // Reloads from page one on every resume, so returning to the screen rebuilds the list
        // through showMsg.
        super.onResume();
        mStateView.showLoading();
        mPresenter.loadMsg();
    }

    /**
     * This is the failure path for all three loads. It stops a running pull-down refresh and
     * switches to the retry layout.
     */
    @Override
    public void showMessage(String tip) {
        ToastUtil.shortToast(tip);
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    /**
     * The first call sets up the layout manager, 30px bottom, left and right item spacing, and the
     * adapter over mList. Later calls only notify. A null or empty list leaves mList as it was,
     * and the state view then shows content or the empty layout according to what mList holds.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void showMsg(List<OrderMsgBean.PushesBean> list) {
        if (list != null && !list.isEmpty()){
            if (!mList.isEmpty()){
                mList.clear();
            }
            mList.addAll(list);
        }
        if (mAdapter == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            HashMap<String, Integer> map = new HashMap<>();
            map.put("top_decoration", 0);
            map.put("bottom_decoration", 30);
            map.put("left_decoration", 30);
            map.put("right_decoration", 30);
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            mAdapter = new MsgOrderListAdapter(this,mList,R.layout.item_msg_system_layout);
            recyclerView.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
        if (mStateView != null){
            if (!mList.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Unlike showMsg, this clears mList first, so a null or empty result empties the list and
     * shows the empty layout.
     */
    @Override
    public void showRefreshMsg(List<OrderMsgBean.PushesBean> list) {
        if (!mList.isEmpty()){
            mList.clear();
        }
        if (list != null && !list.isEmpty()){
            mList.addAll(list);
        }

        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }

        if (mStateView != null){
            if (!mList.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends the next page. A null or empty page changes nothing, but the load-more animation
     * still ends.
     */
    @Override
    public void showMoreMsg(List<OrderMsgBean.PushesBean> list) {
        if (list != null && !list.isEmpty()){
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }

    }
}
