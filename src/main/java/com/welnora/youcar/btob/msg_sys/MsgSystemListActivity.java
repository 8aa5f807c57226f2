/*
 * Lists system push messages of the fixed pushType, with pull-to-refresh, load-more, per-item
 * deletion and a clear-all action in the title bar. init only wires listeners; onResume shows the
 * loading view and reloads, so the list is fetched each time the screen resumes. Results arrive
 * through showMsg, showRefreshMsg and showMoreMsg, which all change mList, the list the adapter
 * shares. showDel shows its message and requests a refresh.
 */
package com.welnora.youcar.btob.msg_sys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MsgSystemListAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MsgCtb;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgSystemListActivity extends BaseBackActivity<MsgSystemPresenter,MsgSystemContract.IMsgSystemView> implements MsgSystemContract.IMsgSystemView{

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private List<MsgCtb.UserPushVo> mList;
    private MsgSystemListAdapter mAdapter;

    private StateView mStateView;
    /**
     * This value is sent unchanged with every load and clear-all request.
     */
    private Integer pushType = 8;

    @Override
    protected MsgSystemPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgSystemPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();
        recyclerView.setPadding(0,30,0,0);

        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_msg);
        // Calling showRetry and showEmpty here inflates their layouts so their buttons can be
        // wired. onResume then switches to the loading view.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener((v) -> {
            mPresenter.loadMsg(pushType);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener((v) -> {
           mPresenter.loadMsg(pushType);
        });
        refreshLayout.setOnRefreshListener((v) -> {
            mPresenter.loadRefreshMsg(pushType);
        });
        refreshLayout.setOnLoadMoreListener((v) -> {
            mPresenter.loadMoreMsg(pushType);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume runs a full load, which replaces the list only when the result is non-empty
        // (see showMsg).
        mStateView.showLoading();
        mPresenter.loadMsg(pushType);
    }

    @Override
    public void showMsg(List<MsgCtb.UserPushVo> list) {
        // A null or empty result keeps the existing items, and a non-empty one replaces them.
        if (list != null && !list.isEmpty()){
            if (!mList.isEmpty()){mList.clear();}
            mList.addAll(list);
        }
        if (mAdapter == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            HashMap<String,Integer> map = new HashMap<>();
            map.put("top_decoration",0);
            map.put("bottom_decoration",30);
            map.put("left_decoration",30);
            map.put("right_decoration",30);

            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            mAdapter = new MsgSystemListAdapter(this,mList,R.layout.item_msg_system_layout);
            recyclerView.setAdapter(mAdapter);
            // This listener is registered once, with the adapter. The item is looked up by
            // position when the delete click fires, so its pushId is fixed before the dialog
            // opens.
            mAdapter.setOnItemDelClickListener((v,p) -> {
                MsgCtb.UserPushVo pushVo = mAdapter.getItem(p);
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("亲，您要删除该条消息记录么");
                dialog.setPositiveLabel("删除");
                dialog.setNegativeLabel("暂不");
                dialog.setPositiveListener((d,i) -> {
                    d.dismiss();
                    mPresenter.delMsg(pushVo.getPushId());
                });
                // Confirming only dismisses the dialog and calls delMsg. The list changes later,
                // through the refresh that showDel requests.
                dialog.show(getSupportFragmentManager(),"MsgCtbActivity");
            });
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
    public void showRefreshMsg(List<MsgCtb.UserPushVo> list) {
        // Clears before adding, so an empty refresh after a deletion or clear-all empties the list
        // and shows the empty view. mAdapter must already exist from showMsg.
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
    public void showMoreMsg(List<MsgCtb.UserPushVo> list) {
        // Appends a page. Empty pages change nothing, but a running load-more spinner is still
        // stopped.
        if (list != null && !list.isEmpty()){
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void rightClick(View v) {
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("亲，您确认要清空消息么？");
        dialog.setPositiveLabel("删除");
        dialog.setNegativeLabel("暂不");
        dialog.setPositiveListener((d,i) -> {
            d.dismiss();
            mPresenter.delMsgAll(pushType);
        });
        dialog.show(getSupportFragmentManager(),"MsgCtbActivity");
    }

    @Override
    protected String getRightStr() {
        return "一键清空";
    }

    @Override
    public void showDel(String msg) {
        ToastUtil.shortToast(msg);
        mPresenter.loadRefreshMsg(pushType);
    }

    @Override
    protected int getStrRes() {
        return R.string.system_msg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_system_list;
    }
}
