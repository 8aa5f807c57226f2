/*
 * Screen that shows the user's purchase circles in a three-column grid. init sets up the StateView
 * retry, empty and loading layouts and the adapter, then shows the loading state. onResume asks
 * the presenter to load, and the presenter calls back showList with the circles or showFail, which
 * closes the screen. Tapping a circle opens CircleDetailInviteActivity with that circle's
 * circleId. When the screen is launched with a true fromQrcode extra, a one-button dialog also
 * tells the user where to find circles later.
 */
package com.welnora.youcar.ctob.circle_invite;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarCircleAdapter;
import com.welnora.youcar.ctob.circle_detail_invite.CircleDetailInviteActivity;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

public class CircleInviteActivity extends BaseBackActivity<CircleInvitePresenter, CircleInviteContract.ICircleInviteView> implements CircleInviteContract.ICircleInviteView{
    private static final String TAG = "CircleInviteActivity";
    /**
     * Must be set before init runs, because StateView.inject and the layout manager setup both use
     * it.
     */
    RecyclerView recyclerView;
    private StateView mStateView;
    private CarCircleAdapter mAdapter;
    /**
     * The adapter is given this same list, so showList changes it in place instead of reassigning
     * it; a new list would leave the adapter showing stale rows.
     */
    private List<CarCircle> mData=new ArrayList<>();
    @Override
    protected CircleInvitePresenter createPresenter() {
        return MVPFactory.createPresenter(CircleInvitePresenter.class);
    }
    private boolean fromQrcode=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_invite;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_car_circle2;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null&&bundle.containsKey("fromQrcode")){
            // With no extras or no key, the flag stays false and no dialog is shown.
            fromQrcode = bundle.getBoolean("fromQrcode", false);
        }
        mStateView = StateView.inject(recyclerView);
        //重新设置 retryLayout，不调用将使用默认资源
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_circle);
        mStateView.setLoadingResource(R.layout.view_loading);
        //重新加载事件
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        //空界面点击事件
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList());
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        mAdapter = new CarCircleAdapter(this,  mData, R.layout.item_car_circle,manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemDetailClickListener(new CarCircleAdapter.OnItemClickDetailListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mData directly, which works because the adapter renders
                // this same list.
                CarCircle circle = mData.get(position);
                if(circle!=null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("circleId",circle.getCircleId());
                    skipWithExtra(CircleDetailInviteActivity.class,bundle);
                }
            }
        });
        // This comes after the showRetry and showEmpty calls above, which only inflate those views
        // so their buttons can get listeners, so loading is the state the user actually sees.
        mStateView.showLoading();
        // The dialog's only button just dismisses it, so it is informational.
        if(fromQrcode){
            ConfirmDialog dialog =new ConfirmDialog();
            dialog.setTitle("");
            dialog.setMsg("以后点击个人中心\n车辆投标管理->车友圈进入圈子");
            dialog.setPositiveLabel("知道了");
            dialog.setPositiveListener((dialog1, which) -> {
                dialog1.dismiss();
            });
            dialog.show(getSupportFragmentManager(),TAG);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, including the first, so coming back from the detail
        // screen refreshes the grid; init only shows the loading state.
        mPresenter.loadList();
    }

    /**
     * Paging callbacks do nothing here, because this screen loads the whole list through showList.
     */
    @Override
    public void showRefreshList(List<CarCircle> list) {

    }

    @Override
    public void showMoreList(List<CarCircle> list) {

    }

    @Override
    public void showList(List<CarCircle> list) {
        if(!mData.isEmpty()){
            mData.clear();
        }
        // A null or empty result leaves mData empty, which selects the empty state below.
        if(list!=null&&!list.isEmpty()&&list.size()>0){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        if(mStateView!=null){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showFail() {
        // Any load failure closes the screen; the presenter has already shown the error message as
        // a toast.
        finish();
    }
}
