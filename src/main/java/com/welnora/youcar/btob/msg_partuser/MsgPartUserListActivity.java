/*
 * Lists part-user push messages of the type named in the launching intent, backed by
 * MsgPartUserPresenter. init wires the state view, pull-to-refresh and load-more to the presenter
 * and starts the first load. Results come back through the three show methods, which share mList
 * with the adapter, and failures come back through showMessage. Every request passes an empty
 * small type.
 */
package com.welnora.youcar.btob.msg_partuser;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MsgPartUserListAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MsgPartUser;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgPartUserListActivity extends BaseBackActivity<MsgPartUserPresenter, MsgPartUserContract.IMsgPartUserView> implements MsgPartUserContract.IMsgPartUserView{

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private String msgType;
    private String titleMsg;

    /**
     * This single list is handed to the adapter when the adapter is created, and every show method
     * changes it in place so the adapter sees each change.
     */
    private List<MsgPartUser.MessageUser> mList;
    private MsgPartUserListAdapter mAdapter;

    private StateView mStateView;

    @Override
    protected MsgPartUserPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgPartUserPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Both extras are read once here: msgType is the big type sent with every load, and
        // titleMsg feeds getCenterStr.
        msgType = getIntent().getStringExtra("msg_type");
        titleMsg = getIntent().getStringExtra("msg_title");
        mList = new ArrayList<>();
        recyclerView.setPadding(0,30,0,0);

        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_msg);
        // showRetry and showEmpty are called here only to inflate their views and attach the
        // button listeners. showLoading below replaces whatever is visible before the first
        // request.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener((v) -> {
            mPresenter.loadMsg(msgType,"");
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener((v) -> {
            mPresenter.loadMsg(msgType,"");
        });
        refreshLayout.setOnRefreshListener((v) -> {
            mPresenter.loadRefreshMsg(msgType,"");
        });
        refreshLayout.setOnLoadMoreListener((v) -> {
            mPresenter.loadMoreMsg(msgType,"");
        });
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();
        // This first load runs only from init; onResume does not reload.
        mPresenter.loadMsg(msgType,"");
    }

    @Override
    protected String getCenterStr() {
        return titleMsg;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null){
            mStateView.showRetry();
        }
    }

    @Override
    public void showMsg(List<MsgPartUser.MessageUser> list) {
        // A null or empty result leaves mList untouched, so earlier items stay visible. A
        // non-empty result replaces the list.
        if (list != null && !list.isEmpty()){
            if (!mList.isEmpty()){mList.clear();}
            mList.addAll(list);
        }
        // The first call builds the layout manager, spacing decoration and adapter around mList.
        // The decoration is added only here, so later calls do not stack spacing.
        if (mAdapter == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            HashMap<String,Integer> map = new HashMap<>();
            map.put("top_decoration",0);
            map.put("bottom_decoration",30);
            map.put("left_decoration",30);
            map.put("right_decoration",30);

            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            mAdapter = new MsgPartUserListAdapter(this,mList,R.layout.item_msg_system_layout);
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

    @Override
    public void showRefreshMsg(List<MsgPartUser.MessageUser> list) {
        // Unlike showMsg, this clears first, so a null or empty page empties the list and shows
        // the empty view. It needs mAdapter to have been created by showMsg.
        if (!mList.isEmpty()){mList.clear();}
        if (list != null && !list.isEmpty()){
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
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

    @Override
    public void showMoreMsg(List<MsgPartUser.MessageUser> list) {
        // New pages are appended. An empty page changes nothing but still ends the load-more
        // spinner.
        if (list != null && !list.isEmpty()){
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_order_list;
    }

    /**
     * 0 supplies no string resource; the title comes from getCenterStr instead.
     */
    @Override
    protected int getStrRes() {
        return 0;
    }
}
