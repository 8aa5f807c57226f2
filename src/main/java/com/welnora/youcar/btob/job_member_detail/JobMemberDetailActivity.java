/*
 * Shows one job member's profile header and a paged, pull-to-refresh list of the cars that member
 * submitted. The member arrives as a serialized JobUserBase extra, and its userId becomes jobId,
 * the key for every load call to JobMemberDetailPresenter. The presenter answers through four view
 * callbacks: a first load and a refresh replace the shared mData list, while load-more appends to
 * it. A StateView over the refresh layout switches between loading, empty and content. Tapping a
 * row's phone calls that number, and its "more" action opens JobMemberDetailUserActivity for that
 * car.
 */
package com.welnora.youcar.btob.job_member_detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.JobMemberDetailAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.JobMember;
import com.peldetec.moudlelib.bean.btob.PartUserCarCotent.PartUserCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 客户提交车源详情
 */
public class JobMemberDetailActivity extends BaseBackActivity<JobMemberDetailPresenter, JobMemberDetailContract.IJobMemberDetailView>
        implements JobMemberDetailContract.IJobMemberDetailView {
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 4;
    private JobMemberDetailAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.num_right_tv)
    TextView numRightTv;
    @BindView(R.id.btn_call)
    Button btnCall;

    private StateView mStateView;

    private int jobId;
    /**
     * mData is the one list the adapter was built with, so every callback clears or appends to it
     * in place rather than assigning a new list.
     */
    private List<PartUserCar> mData = new ArrayList<>();
    /**
     * Stays null when the extra is absent. The header is then left unfilled and jobId keeps its
     * default of 0.
     */
    JobMember.JobUserBase jobUserBase = null;


    @Override
    protected JobMemberDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(JobMemberDetailPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        jobUserBase = (JobMember.JobUserBase) getIntent().getSerializableExtra("jobUserBase");
        if (jobUserBase != null) {
            setImgUrlHeader(headIv, jobUserBase.getHeadUrl());
            timeTv.setText(jobUserBase.getBindTime());
            nickTv.setText(jobUserBase.getNickName());
            phoneTv.setText(jobUserBase.getPhone());
            numRightTv.setText(String.valueOf(jobUserBase.getSubmitNum()));
            jobId = jobUserBase.getUserId();
        }
        // Both listeners read the jobId field when the gesture fires, so they use the value set
        // from the extra above.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshJobMember(jobId));
        refreshLayout.setOnLoadMoreListener(loadmoreLayout -> mPresenter.loadMoreJobMember(jobId));
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_partuser_customer);

        // showRetry and showEmpty are called here so their layouts are inflated and the buttons
        // can be found. Both buttons rerun the first-page load, and showLoading below replaces
        // whichever state view is left showing.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadJobMember(jobId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadJobMember(jobId));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        HashMap<String, Integer> sizeMap = new HashMap<>();
        sizeMap.put("top_decoration", 0);
        sizeMap.put("bottom_decoration", 20);
        sizeMap.put("left_decoration", 20);
        sizeMap.put("right_decoration", 20);
        // Each item gets 20 of spacing on the bottom, left and right, and none on top.
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(sizeMap));
        mAdapter = new JobMemberDetailAdapter(this, mData, R.layout.item_job_member_detail);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickPhoneListener((View view, String phone) -> {
            // An empty or null phone string from a row is ignored, so no call is attempted for
            // that row.
            if (!TextUtils.isEmpty(phone)) {
                callPhoneAndPremission(phone);
            }
        });
        mAdapter.setOnItemClickMoreListener((view, pos) -> toNext(pos));

        mStateView.showLoading();
        // Requests page 1; the result comes back through showJobMember, which switches the
        // StateView away from loading.
        mPresenter.loadJobMember(jobId);
    }

    private void toNext(int pos) {
        if (mData != null && mData.get(pos) != null) {
            Intent intent = new Intent(this, JobMemberDetailUserActivity.class);
            // Passes the row's car model name and goodsId, plus the member's jobId under the key
            // "jobUserId".
            intent.putExtra("carName", mData.get(pos).getCarModelName());
            intent.putExtra("goodsId", mData.get(pos).getGoodsId());
            intent.putExtra("jobUserId", jobId);
            startActivity(intent);

        }
    }

    @OnClick({R.id.btn_call})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                // Without the passed-in member there is no number to dial, so a toast is shown
                // instead.
                if (jobUserBase != null) {
                    callPhoneAndPremission(jobUserBase.getPhone());
                } else {
                    ToastUtil.longToast(getString(R.string.part_user_no_phone));
                }
                break;
        }
    }


    @Override
    public void showJobMember(List<PartUserCar> dataList) {
        // Replaces rather than appends. For example, a first page of 10 items after 25 earlier
        // rows leaves exactly 10. A null or empty result leaves the list empty and shows the empty
        // state.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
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
    public void showRefreshJobMember(List<PartUserCar> dataList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
        }
        mAdapter.notifyDataSetChanged();
        // Same replacement as showJobMember, plus closing the pull-to-refresh header if a refresh
        // gesture is in progress.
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

    @Override
    public void showMoreJobMember(List<PartUserCar> dataList) {
        // A null or empty page leaves the list and adapter untouched, but the load-more footer is
        // still closed below.
        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMoreJobMemberError() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_member_detail;
    }

    @Override
    protected int getStrRes() {
        return R.string.submit_customer;
    }
}
