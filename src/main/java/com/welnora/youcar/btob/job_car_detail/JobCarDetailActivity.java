/*
 * Shows one car's details above a paged list of customers interested in it, and lets the user call
 * a customer or open that customer's detail screen. The car comes from the launching intent's
 * serialized extra or, when that is absent, from the presenter by goods id. init wires
 * pull-to-refresh and load-more to the presenter, sets up the state view and list, then starts the
 * first customer load. The presenter answers through the show methods, which replace or append to
 * the shared list behind the adapter and switch the state view between content and empty.
 */
package com.welnora.youcar.btob.job_car_detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.JobCarDetailAdapter;
import com.welnora.youcar.btob.job_member_detail.JobMemberDetailUserActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarJobUser.JobUserBase;
import com.peldetec.moudlelib.bean.btob.JobCar.CarBase;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 意向车辆详情
 */
public class JobCarDetailActivity extends BaseBackActivity<JobCarDetailPresenter, JobCarDetailContract.IJobCarDetailView> implements JobCarDetailContract.IJobCarDetailView {

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 5;
    @BindView(R.id.view_btn)
    Button viewBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_dischargeLevel)
    TextView tvDischargeLevel;
    @BindView(R.id.tv_consignment)
    TextView tvConsignment;
    @BindView(R.id.time_tv)
    TextView timeTv;
    //传递过来的信息
    private CarBase carBase;
    private StateView mStateView;
    private JobCarDetailAdapter mAdapter;
    /**
     * Backing list shared with the adapter: the show methods change it in place and then notify,
     * so it must not be reassigned or the adapter would keep showing the old list.
     */
    private List<JobUserBase> mData = new ArrayList<>();
    /**
     * Starts as the intent's goodsId extra, or 0 when that extra is missing, and is overwritten
     * with the car's own id whenever setCarInfo runs; every customer request reads it.
     */
    private int goodsId;
    private String goodsNo;

    @Override
    protected int getStrRes() {
        return R.string.view_customer;
    }

    @Override
    protected JobCarDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(JobCarDetailPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_car_detail;
    }

    @Override
    protected void init() {
        super.init();
        viewBtn.setVisibility(View.GONE);
        // With a passed car, render it at once. Without one, fetch it by id, and showJobCarInfo
        // renders it when it arrives.
        carBase = (CarBase) getIntent().getSerializableExtra("carBase");
        goodsId = getIntent().getIntExtra("goodsId", 0);
        if (carBase != null) {
            setCarInfo();
        }else {
            mPresenter.loadJobCarInfo(goodsId);
        }
        // Refresh reloads page one and load-more asks for the next page. Both lambdas read the
        // goodsId field when the gesture fires, so they pick up any id set later by setCarInfo.
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.loadRrefreshCustomer(goodsId));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.loadMoreCustomer(goodsId));
        mStateView = StateView.inject(refreshLayout);
        //自定义StateView的资源布局，注意：必须要有对应的id，初始化时可以不设置
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_jobcar_customer);
        //单独设置指定状态需要显示的抽象的事件处理
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadCustomer(goodsId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadCustomer(goodsId));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new JobCarDetailAdapter(this, mData, R.layout.item_job_car_detail);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickPhoneListener(new JobCarDetailAdapter.OnItemClickPhoneListener() {
            @Override
            public void onItemClick(View view, String phone) {
                // Taps on entries with no phone number are ignored.
                if (!TextUtils.isEmpty(phone)) {
                    callPhoneAndPremission(phone);
                }

            }

            @Override
            public void onItemMoreClick(View view, int position) {
                toNext(position);

            }
        });
        // Loading stays visible until showCustomers switches to content or empty. Because
        // setCarInfo already ran for a passed car, this first request uses that car's id rather
        // than the intent extra.
        mStateView.showLoading();
        mPresenter.loadCustomer(goodsId);
    }

    private void toNext(int position) {
        // Skips entries that hold null. The 'carName' extra carries the customer's nickname, sent
        // together with the car's goodsId and the customer's user id.
        if (mData == null || mData.get(position) == null) {
            return;
        }
        Intent intent=new Intent(this, JobMemberDetailUserActivity.class);
        intent.putExtra("carName",mData.get(position).getJobResVo().getNickName());
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("jobUserId",mData.get(position).getJobResVo().getUserId());
        startActivity(intent);
    }

    @Override
    public void showCustomers(List<JobUserBase> customerList) {
        // Replaces the whole list. A null or empty result clears it and shows the empty layout,
        // which offers a reload button.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (customerList != null && !customerList.isEmpty()) {
            mData.addAll(customerList);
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

    /**
     * Same replacement as showCustomers, and it also ends the pull-to-refresh animation if one is
     * running.
     */
    @Override
    public void showRefreshCustomers(List<JobUserBase> customerList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (customerList != null && !customerList.isEmpty()) {
            mData.addAll(customerList);
        }
        mAdapter.notifyDataSetChanged();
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
     * Appends the next page. An empty or null page leaves the list unchanged and only ends the
     * load-more animation.
     */
    @Override
    public void showMoreCustomers(List<JobUserBase> customerList) {
        if (customerList != null && !customerList.isEmpty()) {
            mData.addAll(customerList);
            mAdapter.notifyDataSetChanged();
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showJobCarInfo(CarBase base) {
        carBase = base;
        setCarInfo();
    }

    /**
     * Fills the header from carBase, which must be non-null here. Price and mileage are printed
     * with two decimals plus a unit suffix, so a retail price of 12.5 renders as "12.50万".
     */
    private void setCarInfo() {
        setImgUrlCar(carIv, carBase.getFileUrl());
        tvTitle.setText(carBase.getCarModelName());
        String price = String.format(Locale.CHINA, "%.2f万", carBase.getRetailPrice());
        String mileage = String.format(Locale.CHINA, "%.2f万公里", carBase.getMileage());
        tvPrice.setText(price);
        String time = carBase.getRegisterTime();
        // A car with no register time shows the unregistered label in the info line instead of
        // "null".
        if (time == null) {
            time = "未上牌";
        }
        tvInfo.setText(carBase.getCarCityName() + " / " + time + " / " + mileage);
        // Discharge level codes 1 to 5 each map to a label; any other value hides the label view.
        if (carBase.getDischargeLevel() == 1) {
            tvDischargeLevel.setText("国六");
        } else if (carBase.getDischargeLevel() == 2) {
            tvDischargeLevel.setText("国五");
        } else if (carBase.getDischargeLevel() == 3) {
            tvDischargeLevel.setText("国四");
        } else if (carBase.getDischargeLevel() == 4) {
            tvDischargeLevel.setText("国三及以下");
        } else if (carBase.getDischargeLevel() == 5) {
            tvDischargeLevel.setText("新能源电动");
        } else {
            tvDischargeLevel.setVisibility(View.GONE);
        }

        // Only a consignment flag of 1 shows the consignment tag; any other value hides it.
        if (carBase.getIsConsignment() == 1) {
            tvConsignment.setText("寄售代买");
        } else {
            tvConsignment.setVisibility(View.GONE);
        }
        timeTv.setText(carBase.getUpdateTime());
        goodsNo = carBase.getGoodsNo();
        // Later refresh, load-more and item clicks then use the car's own id, even if the intent
        // carried a different one.
        goodsId = carBase.getId();
    }
}
