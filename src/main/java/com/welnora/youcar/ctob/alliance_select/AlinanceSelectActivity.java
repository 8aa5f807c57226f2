/*
 * Shows a selectable list of alliance circles and returns the picked one to the caller. On every
 * resume it shows the loading view and asks the presenter for page one. The presenter answers
 * through the IView callbacks, which rewrite mData, refresh the adapter and switch the StateView
 * between content and empty. Tapping a row puts circleId and circleName into a result intent and
 * finishes the screen.
 */
package com.welnora.youcar.ctob.alliance_select;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.AllianceSelectAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlinanceSelectActivity extends BaseBackActivity<AllianceSelectPresenter, AllianceSelectContract.IView> implements AllianceSelectContract.IView {

    /**
     * Not assigned in this class, but init dereferences it, so it must be set before init runs.
     */
    RecyclerView recyclerView;
    private AllianceSelectAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is never reassigned, and the callbacks mutate it in
     * place and then notify the adapter.
     */
    private List<AllianceBean> mData = new ArrayList<>();
    private StateView mStateView;

    @Override
    protected AllianceSelectPresenter createPresenter() {
        return MVPFactory.createPresenter(AllianceSelectPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "选择联盟圈";
    }

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        // The retry and empty views are shown here only to reach their buttons. Both buttons
        // reload from page one, and onResume then puts the loading view over them.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new AllianceSelectAdapter(this, mData, R.layout.item_alliance_select_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads from page one each time, not
        // only after the first creation.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
        if (mStateView != null) {
            // A failure keeps any rows already shown. With none, the empty view and its refresh
            // button appear rather than the retry view.
            if (!mData.isEmpty()) mStateView.showContent();
            else mStateView.showEmpty();
        }
    }

    @Override
    public void showList(List<AllianceBean> list) {
        // Replaces the data. For example, 3 old rows and a 5-item list leave 5 rows, while a null
        // or empty list leaves 0 rows and shows the empty view.
        if (!mData.isEmpty()) mData.clear();
        if (list != null && !list.isEmpty()) {
            if (list.size() > 0) mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        if (mStateView != null) {
            if (!mData.isEmpty()) mStateView.showContent();
            else mStateView.showEmpty();
        }
    }

    @Override
    public void showRefreshList(List<AllianceBean> list) {
        if (!mData.isEmpty()) mData.clear();
        if (list != null && !list.isEmpty()) mData.addAll(list);
        mAdapter.notifyDataSetChanged();

        if (mStateView != null) {
            if (!mData.isEmpty()) mStateView.showContent();
            else mStateView.showEmpty();
        }
    }

    @Override
    public void showMoreList(List<AllianceBean> list) {
        // Appends a page. A null or empty page changes nothing, not even the state view.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * data is the adapter's list, cast per row to AllianceBean. RESULT_OK with the two extras
     * hands the choice back to whatever started this screen for a result.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (itemView, data, position) -> {
        AllianceBean bean = (AllianceBean) data.get(position);
        Intent intent = new Intent();
        intent.putExtra("circleId", bean.getCircleId());
        intent.putExtra("circleName", bean.getCircleName());
        setResult(RESULT_OK, intent);
        finish();
    };
}
