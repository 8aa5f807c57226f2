/*
 * Shows the list of car circles and, depending on the launch extras, the create and received-bids
 * buttons. init sets up the views and asks the presenter for the bid count once. onResume reloads
 * the list every time the screen comes back, so changes made in screens opened from here show up.
 * The presenter answers through showList, showBidNum and showFail, and StateView switches the list
 * area between the loading, content, empty and retry layouts.
 */
package com.welnora.youcar.ctob.car_circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarCircleLinearAdapter;
import com.welnora.youcar.ctob.circle_create.CircleCreateActivity;
import com.welnora.youcar.ctob.circle_detail.CircleDetailActivity;
import com.welnora.youcar.ctob.circle_receive_bid_cars.CircleReceiveBidCarsActivity;
import com.welnora.youcar.ctob.invitation_record.InvitationRecordActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车友圈首页
 * */
public class CarCircleActivity extends BaseBackActivity<CarCirclePresenter,CarCircleContract.ICarCircleView> implements CarCircleContract.ICarCircleView {

    RecyclerView recyclerView;

    TextView tvCreate;

    TextView tvBid;

    LinearLayout linearLayout;

    TextView title_back_tv_right;

    TextView numTv;

    /**
     * Shared with the adapter and with the item click listener. showList refills this same object
     * in place and never replaces it.
     */
    private List<CarCircle>mData=new ArrayList<>();

    private CarCircleLinearAdapter mAdapter;

    private Integer  isCircleCreate;//是否 创建者

    private Integer isCircle;

    /**
     * A value of 1 shows the bid button and the right title icon even when the user is not the
     * creator.
     */
    private Integer isCircleTrade;

    private StateView mStateView;

    @Override
    protected CarCirclePresenter createPresenter() {
        return MVPFactory.createPresenter(CarCirclePresenter.class);
    }


    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // Each flag is copied only when its key is in the extras. A value of 1 turns the matching
        // buttons on in the checks below.
        if (bundle.containsKey("isCircleCreate")){
            isCircleCreate=bundle.getInt("isCircleCreate",0);
        }

        if (bundle.containsKey("isCircle")){
            isCircle=bundle.getInt("isCircle",0);
        }

        if (bundle.containsKey("isCircleTrade")){
            isCircleTrade=bundle.getInt("isCircleTrade",0);
        }

        // Creators and trade members get the drawable on the right title text, whose click opens
        // the invitation record.
        if (isCircleCreate==1||isCircleTrade==1){
            title_back_tv_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yq_1,0,0,0);
        }

        // Both buttons start hidden. A creator sees both, a trade member sees only the bid button,
        // and anyone else loses the whole button row.
        tvCreate.setVisibility(View.GONE);
        tvBid.setVisibility(View.GONE);

        if (isCircleCreate==1){
            tvCreate.setVisibility(View.VISIBLE);
            tvBid.setVisibility(View.VISIBLE);
        }else {
            if (isCircleTrade==1) {
                tvCreate.setVisibility(View.GONE);
                tvBid.setVisibility(View.VISIBLE);
            }else{
                linearLayout.setVisibility(View.GONE);
            }
        }

        mStateView=StateView.inject(recyclerView);

        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_circle);
        mStateView.setLoadingResource(R.layout.view_loading);

        // showRetry and showEmpty inflate their layouts so the retry and refresh buttons can be
        // wired to reload the list. showLoading at the end of init then replaces them as the first
        // state shown.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadList());
        
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Item spacing keyed by side: 10 on the top, left and right, and 20 below.
        HashMap<String, Integer> spaceMap=new HashMap<>();
        spaceMap.put("top_decoration",10);
        spaceMap.put("bottom_decoration",20);
        spaceMap.put("left_decoration",10);
        spaceMap.put("right_decoration",10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));

        mAdapter=new CarCircleLinearAdapter(this,mData, R.layout.item_car_circle_layout);

        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(listListener);

        mStateView.showLoading();

        // The bid count is requested only once, here; the list itself is loaded in onResume.
        mPresenter.loadBidNum();
    }

    @Override
    protected void rightClick(View view) {
        // Opens the invitation record screen with type 1.
        super.rightClick(view);
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        skipWithExtra(InvitationRecordActivity.class,bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after init. Either showList
        // replaces the loading state or showFail closes the screen.
        mPresenter.loadList();
    }

    @Override
    public void showList(List<CarCircle> data) {
        // Clears and refills the list the adapter already holds, so positions stay in step with
        // what is shown. Null or empty data leaves the list empty, and the empty layout is shown.
        if (!mData.isEmpty()){
            mData.clear();
        }
        if (data!=null&&!data.isEmpty()&&data.size()>0){
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();

        if (mStateView!=null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }

    }

    @Override
    public void showFail() {
        // Any failed load, whether the list or the bid count, closes the screen. The presenter has
        // already shown the message as a toast.
        finish();
    }

    @Override
    public void showRefreshList(List<CarCircle> data) {

    }

    @Override
    public void showMoreList(List<CarCircle> data) {

    }

    @Override
    public void showBidNum(Integer number) {
        // A null or zero count leaves numTv as it is. Counts up to 98 are shown as digits, and 99
        // or more show as 99+, so 120 becomes "99+".
        if (number!=null&&number>0){
            numTv.setVisibility(View.VISIBLE);
            if (number<99){
                numTv.setText(number+"");
            }else{
                numTv.setText("99+");
            }
        }
    }

    public void onClick(View view){
        int resId=view.getId();
        if (resId==R.id.tvCreate){
            // Creating a circle needs either the store user level or the staff max auth flag from
            // SpUtil; otherwise the toast_no_level_in text is shown.
            if (SpUtil.getCtoBStoreUserLevel()|| SpUtil.getCtoBStaffMaxAuth()){
                skipTo(CircleCreateActivity.class);
            }else{
                ToastUtil.shortToast(getResources().getString(R.string.toast_no_level_in));
            }
        }else if (resId==R.id.tvBid){
            skipTo(CircleReceiveBidCarsActivity.class);
        }
    }

    private BaseRecycleAdapter.OnItemClickListener listListener=(view, holder, pos) -> {
        // pos indexes mData, the same list the adapter draws, so it matches the tapped row.
        CarCircle item=mData.get(pos);

        if (item!=null){
            Bundle bundle = new Bundle();
            bundle.putInt("circleId",item.getCircleId());
            skipWithExtra(CircleDetailActivity.class,bundle);
        }
    };


    @Override
    protected String getCenterStr() {
        return "车友圈(专属投标厅)";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_circle;
    }


    @Override
    protected int getStrRes() {
        return 0;
    }
}
