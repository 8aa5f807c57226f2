/*
 * Shows a pull-to-refresh list of customer entries for one goods id and one job user id, both read
 * from the intent along with the car name used as the title. init wires refresh, load-more and the
 * retry and empty buttons to the presenter, builds the adapter over mData and starts the first
 * load. The presenter answers through showUser, showRefreshUser or showMoreUser. The first two
 * replace the contents of mData and switch the StateView to content or empty, while the last
 * appends a page. All three change the same mData list the adapter was built on and then notify
 * the adapter.
 */
package com.welnora.youcar.btob.job_member_detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.PartUserCarCotent;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

public class JobMemberDetailUserActivity extends BaseBackActivity<JobMemberDetailUserPresenter, JobMemberDetailUserContract.IJobMemberDetailUserView> implements JobMemberDetailUserContract.IJobMemberDetailUserView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Handed to the adapter at construction and always changed in place (clear/addAll), never
     * reassigned, so each notifyDataSetChanged reflects it.
     */
    private List<PartUserCarCotent.PartUser> mData = new ArrayList<>();
    private BaseRecycleAdapter mAdapter;
    /**
     * Stays 0 when the intent has no "goodsId" extra, because getIntExtra falls back to the given
     * default; jobUserId behaves the same way.
     */
    private Integer goodsId = 0;
    private String carName;
    private Integer jobUserId = 0;
    private StateView mStateView;

    /**
     * 创建Presenter
     */
    @Override
    protected JobMemberDetailUserPresenter createPresenter() {
        return MVPFactory.createPresenter(JobMemberDetailUserPresenter.class);
    }

    @Override
    protected String getCenterStr() {
        return carName;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_member_detail_user;
    }

    @Override
    protected void init() {
        super.init();
        goodsId = getIntent().getIntExtra("goodsId", 0);
        carName = getIntent().getStringExtra("carName");
        jobUserId = getIntent().getIntExtra("jobUserId", 0);
        // A pull restarts from the first page; the presenter answers with showRefreshUser, which
        // ends the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadRefreshUser(goodsId, jobUserId);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreUser(goodsId, jobUserId);
        });
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_partuser_customer);
        // showRetry and showEmpty each display their layout so its button can be looked up, which
        // is why showLoading has to run later to replace them.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadUser(goodsId, jobUserId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadUser(goodsId, jobUserId));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Adds 20 of side spacing on the left and right of each item and none above or below.
        HashMap<String, Integer> integerMap=new HashMap<>();
        integerMap.put("top_decoration",0);
        integerMap.put("bottom_decoration",0);
        integerMap.put("left_decoration",20);
        integerMap.put("right_decoration",20);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(integerMap));

        mAdapter = new BaseRecycleAdapter<PartUserCarCotent.PartUser>(this, mData, R.layout.item_job_member_detail_sub) {
            @Override
            protected void convert(RecycleViewHolder holder, PartUserCarCotent.PartUser o) {
                TextView nameTv = (TextView) holder.getView(R.id.name_tv);
                TextView timeTv = (TextView) holder.getView(R.id.time_tv);
                TextView phoneTv = (TextView) holder.getView(R.id.phone_tv);
                TextView contentTv = (TextView) holder.getView(R.id.content_tv);
                nameTv.setText("客户：" + o.getCustomName());
                timeTv.setText(o.getCreateTime());
                // An empty or null phone hides the phone row, and the click handler checks the
                // phone again before passing it to callPhoneAndPremission.
                if (!TextUtils.isEmpty(o.getCustomPhone())) {
                    phoneTv.setText("电话：" + o.getCustomPhone());
                } else {
                    phoneTv.setVisibility(View.GONE);
                }
                contentTv.setText(o.getContent());
                phoneTv.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(o.getCustomPhone())) {
                        callPhoneAndPremission(o.getCustomPhone());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The loading view stays up until showUser swaps in content or the empty view.
        mStateView.showLoading();
        mPresenter.loadUser(goodsId, jobUserId);
    }

    /**
     * Replaces the whole list with the first page; a null or empty page ends on the empty view
     * with its refresh button.
     */
    @Override
    public void showUser(List<PartUserCarCotent.PartUser> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshUser(List<PartUserCarCotent.PartUser> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // finishRefresh is called only if a refresh is actually running, because this path is
        // reached only through the pull listener.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends a page; a null or empty page leaves mData and the StateView as they are and only
     * stops the load-more indicator.
     */
    @Override
    public void showMoreUser(List<PartUserCarCotent.PartUser> list) {
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
