/*
 * Shows the paged list of job cars inside a pull-to-refresh layout. The presenter fetches each
 * page and calls back one of the three show methods. Those methods change mData in place and then
 * notify the adapter. A StateView covers the list with a loading, retry or empty layout. The retry
 * and empty buttons start a fresh first-page load. Tapping a row opens the goods detail screen,
 * and the row's own button opens the job-car detail screen.
 */
package com.welnora.youcar.btob.job_car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.JobCarAdapter;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.btob.job_car_detail.JobCarDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.JobCar;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 兼职-有意向到车辆列表
 */
public class JobCarListActivity extends BaseBackActivity<JobCarPresenter,JobCarContract.IJobCarView> implements JobCarContract.IJobCarView{


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private StateView mStateView;
    private JobCarAdapter mAdapter;
    /**
     * This is the single list the adapter is built with and that both click handlers index by
     * position, so every change to it must be followed by an adapter notify to keep rows and
     * positions in step.
     */
    private List<JobCar.CarBase> mData = new ArrayList<>();


    @Override
    protected JobCarPresenter createPresenter() {
        return MVPFactory.createPresenter(JobCarPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Pull-down asks the presenter to go back to page one, and pull-up asks it for the next
        // page. The answers come back through showRefreshJobCar and showMoreJobCar, which stop the
        // matching indicator.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshJobCar());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreJobCar());
        //初始化重新加载布局和没有数据布局
        mStateView = StateView.inject(this, true);
        //设置页面布局
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_jobcar);
        //按钮操作结果
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.loadJobCar());
        // showRetry and showEmpty are each called here only to inflate their layouts so their
        // buttons can be wired. showLoading near the end of init then replaces whichever state is
        // on screen.
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> mPresenter.loadJobCar());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        mAdapter = new JobCarAdapter(this,mData, R.layout.item_job_car);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickBtnListener(new JobCarAdapter.OnItemClickBtnListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(JobCarListActivity.this,JobCarDetailActivity.class);
                // The extra is put as a Serializable, so CarBase must implement Serializable or
                // this cast fails when the button is tapped.
                intent.putExtra("carBase",(Serializable)mData.get(pos));
                startActivity(intent);
            }
        });
        // Loading is shown before the first request, and showJobCar later swaps it for the content
        // or the empty layout.
        mStateView.showLoading();
        mPresenter.loadJobCar();

    }

    /**
     * This field is set when the activity object is created, so it is already non-null when init
     * passes it to the adapter. The row's id is sent as "orderId".
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (v, clickValue, position) -> {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId",mData.get(position).getId());
        skipWithExtra(GoodsDetailActivity.class,bundle);
    };

    @Override
    public void showJobCar(List<JobCar.CarBase> carBases) {
        // The first load replaces the list rather than appending to it. For example, with 10 old
        // rows and a null or empty result, mData ends empty and the empty layout is shown.
        if (!mData.isEmpty()){
            mData.clear();
        }
        if (carBases != null && !carBases.isEmpty())
            mData.addAll(carBases);
        mAdapter.notifyDataSetChanged();
        // The empty layout is chosen from mData after the update, not from carBases, so a null
        // result is treated the same as an empty one.
        if (mStateView !=null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshJobCar(List<JobCar.CarBase> carBases) {
        if (!mData.isEmpty()){
            mData.clear();
        }
        if (carBases != null && !carBases.isEmpty()){
            mData.addAll(carBases);
        }
        mAdapter.notifyDataSetChanged();
        // finishRefresh is only needed when a pull started this load. A refresh that ends empty
        // still switches to the empty layout below.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView !=null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreJobCar(List<JobCar.CarBase> carBases) {
        // An empty or null page leaves the rows and the StateView as they are. For example, if the
        // presenter asked for page 4 and 0 rows came back, the list keeps its 30 rows.
        if (carBases != null && !carBases.isEmpty()){
            mData.addAll(carBases);
            mAdapter.notifyDataSetChanged();
        }

        // The load-more indicator is stopped whether or not rows arrived, so the user can pull up
        // again.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_car_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.part_time_job_car;
    }


}
