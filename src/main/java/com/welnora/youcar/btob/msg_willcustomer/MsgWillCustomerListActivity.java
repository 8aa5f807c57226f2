/*
 * Shows a paged list of will-customer push messages. The presenter calls back into showMsg,
 * showRefreshMsg or showMoreMsg, and each of these updates the shared mList and the adapter. A
 * StateView overlays the loading, retry and empty states, and a SmartRefreshLayout drives
 * pull-to-refresh and load-more. Each onResume reloads from page one, and showMsg has to run
 * before the other two callbacks because only it creates the adapter.
 */
package com.welnora.youcar.btob.msg_willcustomer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MsgWillCustomerListAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.WillCustomerMsg;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgWillCustomerListActivity extends BaseBackActivity<MsgWillCustomerPresenter, MsgWillCustomerContract.IMsgWillCustomerView>
        implements MsgWillCustomerContract.IMsgWillCustomerView{

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private StateView mStateView;
    private MsgWillCustomerListAdapter mAdapter;
    private List<WillCustomerMsg.StoreMiniScanPushVo> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_order_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.pwill_customer_message;
    }

    @Override
    protected MsgWillCustomerPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgWillCustomerPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();
        // The 30 pixel top padding gives the first row space above it, since the item decoration
        // adds none at the top.
        recyclerView.setPadding(0, 30,0,0);

        //StateView
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_msg);
        // showRetry and showEmpty are called here to get their inflated layouts so the buttons can
        // be wired, and onResume then switches to the loading view.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadMsg());
        //空视图刷新
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadMsg());

        //刷新和加载更多
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshMsg());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the list always restarts from page one, with
        // the loading view shown until a callback replaces it.
        mStateView.showLoading();
        mPresenter.loadMsg();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
        // Stops a pending pull-to-refresh spinner before the retry view covers the list; the retry
        // button reloads page one.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }

        if (mStateView != null){
            mStateView.showRetry();
        }
    }

    @Override
    public void showMsg(List<WillCustomerMsg.StoreMiniScanPushVo> list) {

        // A null or empty result leaves the earlier rows in place, so the empty view appears only
        // when nothing has been loaded before.
        if(list != null && !list.isEmpty()){
            if(!mList.isEmpty()){
                mList.clear();
            }
            mList.addAll(list);
        }

        // The adapter is built once, on the first showMsg, around mList. Later calls only change
        // mList and notify the adapter.
        if(mAdapter == null){

            //列表适配
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            //列表项间距
            HashMap<String, Integer> map = new HashMap<>();
            // Item spacing is 0 above each row and 30 below and on each side.
            map.put("top_decoration", 0);
            map.put("bottom_decoration", 30);
            map.put("left_decoration", 30);
            map.put("right_decoration", 30);
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

            mAdapter = new MsgWillCustomerListAdapter(this, mList, R.layout.item_msg_will_customer_layout);
            recyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemClickBtnListener((view, type, phone) -> {
                // A call is started only for a non-empty phone number.
                if(!TextUtils.isEmpty(phone)){
                    callPhoneAndPremission(phone);
                }

            });
        }else {
            mAdapter.notifyDataSetChanged();
        }

        if (mStateView != null){
            if(!mList.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshMsg(List<WillCustomerMsg.StoreMiniScanPushVo> list) {
        // Unlike showMsg, a refresh clears the list first, so an empty page one empties the list
        // and shows the empty view.
        if(!mList.isEmpty()){
            mList.clear();
        }

        if(list != null && !list.isEmpty()){
            mList.addAll(list);
        }

        // This relies on an earlier showMsg having created mAdapter.
        mAdapter.notifyDataSetChanged();

        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if (mStateView != null){
            if(!mList.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreMsg(List<WillCustomerMsg.StoreMiniScanPushVo> list) {
        // Appends the next page. An empty page changes nothing, but the load-more spinner is still
        // stopped.
        if(list != null && !list.isEmpty()){
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }
}
