/*
 * Shows system messages in a pull-to-refresh RecyclerView. init wires the pull gesture to the
 * presenter's refreshList and asks for the first list. That first result arrives in loadMsgData,
 * which sets up the list and adapter, and later refreshes arrive in loadRefreshData, which
 * replaces the stored list's contents and notifies the adapter. Load-more and over-scroll are
 * turned off, so pulling down is the only way to reload.
 */
package com.welnora.youcar.btob.msg_system;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MsgSystemAdapter;
import com.welnora.youcar.bean.SystemMsg;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.List;

import butterknife.BindView;

public class MsgSystemMenuActivity extends BaseBackActivity<MsgSystemPresenter, MsgSystemContract.IMsgSystemView> implements MsgSystemContract.IMsgSystemView{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private List<SystemMsg> mMsgs;
    private MsgSystemAdapter mAdapter;

    @Override
    protected MsgSystemPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgSystemPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // The presenter contract has no paging call, so load-more is disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // The lambda parameter shadows the field of the same name.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList());

        // Runs after the listener is set, so a pull during the first load already goes to the
        // presenter.
        mPresenter.initMsgList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_system_menu;
    }

    @Override
    protected int getStrRes() {
        return R.string.system_noptice;
    }

    @Override
    public void loadMsgData(List<SystemMsg> mMsgs) {
        // This list is the one loadRefreshData later clears and refills, so it must not be
        // replaced elsewhere.
        this.mMsgs = mMsgs;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new MsgSystemAdapter(this, this.mMsgs, R.layout.item_msg_system_menu);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {

            }
        });
    }

    @Override
    public void loadRefreshData(List<SystemMsg> list) {
        // Requires loadMsgData to have run first, since mMsgs and mAdapter are only set there;
        // clear() on an empty list would change nothing, so the check just skips it.
        if (!mMsgs.isEmpty()) {
            mMsgs.clear();
        }
        mMsgs.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Stops the pull indicator that the listener in init started; the check avoids finishing
        // when the update did not come from a pull.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
}
