/*
 * Shows a paged list of alliance entries in a RecyclerView and opens AllianceCarActivity for the
 * tapped entry, passing its circleId and circleName in a Bundle. The presenter is asked for page 1
 * on every onResume. Its callbacks replace or extend mData, the same list the adapter was built
 * over, and a StateView then switches between the loading, content and empty layouts. Leaving
 * through either the title back button or the system back key goes through showDialog, which shows
 * a one-time notice before finishing.
 */
package com.welnora.youcar.ctob.alinance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.AllianceAdapter;
import com.welnora.youcar.ctob.alliance_car.AllianceCarActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class AlinanceActivity extends BaseBackActivity<AlliancePresenter,AllianceContract.IView> implements AllianceContract.IView{

    RecyclerView recyclerView;
    private AllianceAdapter mAdapter;
    private StateView mStateView;
    private List<AllianceBean> mData = new ArrayList<>();
    /**
     * The index i is read from mData directly, which works because the adapter was constructed
     * over this same list instance.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, list, i) -> {
        AllianceBean bean = mData.get(i);

        Bundle bundle = new Bundle();
        bundle.putInt("circleId",bean.getCircleId());
        bundle.putString("circleName",bean.getCircleName());
        bean.getCircleNotice();
        skipWithExtra(AllianceCarActivity.class, bundle);
    };

    @Override
    protected AlliancePresenter createPresenter() {
        return MVPFactory.createPresenter(AlliancePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);

        // showRetry and showEmpty return their inflated layouts, which is how the retry and
        // refresh buttons are reached here. Both buttons request page 1 again, and onResume later
        // replaces the displayed state with the loading view.
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(view -> mPresenter.loadList());
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(view -> mPresenter.loadList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        mAdapter = new AllianceAdapter(this,mData,R.layout.item_alliance_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance;
    }

    @Override
    protected String getCenterStr() {
        return "4S联盟投标厅";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is reloaded from
        // page 1 each time rather than kept.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    public void fail() {
        if(null != mStateView){
            // A failed load keeps any rows already shown; only an empty list falls back to the
            // empty layout.
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<AllianceBean> list) {
        // Replaces rather than appends: a null or empty page leaves mData empty and ends on the
        // empty layout.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if(null != list && !list.isEmpty()){
            if(list.size()>0){
                mData.addAll(list);
            }
        }
        mAdapter.notifyDataSetChanged();
        if(null != mStateView){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<AllianceBean> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if(null != list && !list.isEmpty()){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if(null != mStateView){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends a further page; a null or empty page changes nothing, not even the state view.
     */
    @Override
    public void showMoreList(List<AllianceBean> list) {
        if(null != list && !list.isEmpty()){
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the title back button through the same dialog path as the system back key.
     */
    @Override
    protected boolean interceptLeftBackClick() {
        showDialog();
        return true;
    }

    @Override
    public void onBackPressed() {
        showDialog();
    }
    /**
     * The preference flag is set as soon as the dialog is shown, so later calls take the else
     * branch even if the dialog was closed without tapping its button. On this first pass the
     * activity finishes only from the positive button; on later passes it finishes at once.
     */
    private void showDialog(){
        boolean firstToLianmeng = SpUtil.getFirstToLianmeng();
        if(!firstToLianmeng){
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle("重要提示");
            dialog.setMsg("以后可到个人中心页面【投标厅】进入参与联盟厅和专属厅的投标，有新上架车辆计数提醒");
            dialog.setPositiveLabel("知道了");
            dialog.setPositiveListener((di,i)->{
                di.dismiss();
                finish();
            });
            dialog.show(getSupportFragmentManager(), "AlinanceActivity");
            SpUtil.setFirstToLianmeng(true);
        }else {
            finish();
        }
    }
}
