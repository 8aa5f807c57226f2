/*
 * Shows a merchant's sold goods in a pull-to-refresh list with paging, a batch-delete mode,
 * per-item delete and a dial action. onResume asks the presenter for page one each time the screen
 * comes back. The presenter answers through showSoldGoods, showRefreshSoldGoods or
 * showMoreSoldGoods, which copy results into the one mList the adapter was built on, so the
 * adapter only needs a change notice. A StateView covers the list with loading, empty and retry
 * states. Deletes go through a confirm dialog to deleteGoods, and deleteSuccess leaves batch mode
 * and starts an automatic refresh.
 */
package com.welnora.youcar.btob.goods_sold;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.GoodsSoldAdapter;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Features:商家已售车源
 */
public class GoodsSoldListActivity extends BaseBackActivity<GoodsSoldPresenter,
        GoodsSoldContract.IGoodsSoldView> implements GoodsSoldContract.IGoodsSoldView {

    /**
     * Backing list owned by the activity and shared with the adapter; it is cleared and refilled,
     * never reassigned after init, so the adapter always sees the current data.
     */
    private List<GoodsSoldBean.SoldGoodsListVosBean> mList;
    private static final String TAG = "GoodsSoldListActivity";
    private GoodsSoldAdapter mAdapter;

    /**
     * Set by GoodsSoldListActivity_ViewBinding, like refreshLayout and deleteBtn, which needs
     * these fields to be visible within the package.
     */
    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    Button deleteBtn;

    private StateView mStateView;

    @Override
    protected GoodsSoldPresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsSoldPresenter.class);
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);

        // Batch mode is refused while there is nothing to select.
        if (mList.isEmpty()){
            ToastUtil.shortToast("暂无车辆");
            return;
        }

        // Toggles batch mode; entering it clears every earlier selection so old ticks do not carry
        // over, and the right label switches between cancel and batch management.
        mAdapter.setDeleteFlag(!mAdapter.isDeleteFlag());
        if (mAdapter.isDeleteFlag()){
            deleteBtn.setVisibility(View.VISIBLE);
            getRightTextView().setText("取消");
            for (GoodsSoldBean.SoldGoodsListVosBean b:mList){
                b.setSelected(false);
            }
        }else {
            deleteBtn.setVisibility(View.GONE);
            getRightTextView().setText("批量管理");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init() {
        super.init();
        this.mList=new ArrayList<>();

        mStateView=StateView.inject(this,true);
        //注册
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);

        //监听
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadSoldGoods());
        // showRetry and showEmpty return their views, which is how the retry and refresh buttons
        // are reached; both buttons reload page one through loadSoldGoods.
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadSoldGoods());

        // Pull-down maps to the refresh path and pull-up to load-more, which appends.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout1) -> mPresenter.loadRefreshSoldGoods());
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout1) -> mPresenter.loadMoreSoldGoods());

        mStateView.setLoadingResource(R.layout.view_loading);
        // Called last so that the loading view, not the retry or empty view shown just above,
        // stays on screen until the first response.
        mStateView.showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sold_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.selled_car;
    }

    @Override
    protected String getRightStr() {
        return "批量管理";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after init, so the list is reloaded from
        // page one whenever the screen comes back.
        mPresenter.loadSoldGoods();
    }

    @Override
    public void showSoldGoods(List<GoodsSoldBean.SoldGoodsListVosBean> mList) {
        // Replaces the contents of mList with the new page; a null or empty result leaves it empty
        // and ends in the empty state.
        if (!this.mList.isEmpty()){
            this.mList.clear();
        }

        if (mList!=null&&!mList.isEmpty()){
            this.mList.addAll(mList);
        }

        // Layout manager, divider, adapter and listeners are set up once, on the first result;
        // later results only notify the adapter because it already holds mList.
        if (mAdapter==null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
            mAdapter=new GoodsSoldAdapter(this,this.mList,R.layout.item_goods_sold_layout);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
            mAdapter.setOnDeleteClickListener(new GoodsSoldAdapter.OnDeleteClickListener() {
                @Override
                public void callPhone(String phone) {
                    // Kept for callTelPhone, which may run later from onRequestPermissionsResult
                    // after the permission dialog.
                    mPhoneNum=phone;
                    // Dialing goes ahead only once CALL_PHONE is granted; otherwise the permission
                    // is requested with code 1, or a toast asks for it when the system says a
                    // rationale should be shown.
                    if (ContextCompat.checkSelfPermission(GoodsSoldListActivity.this, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                        //未授权
                        if (ActivityCompat.shouldShowRequestPermissionRationale(GoodsSoldListActivity.this, Manifest.permission.CALL_PHONE)) {
                            ToastUtil.longToast("请授权！");
                        }else{
                            ActivityCompat.requestPermissions(GoodsSoldListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        }
                    } else {
                        //已授权
                        callTelPhone();
                    }
                }

                @Override
                public void onDelete(GoodsSoldBean.SoldGoodsListVosBean goodsBean) {
                    deleteSoldGoods(goodsBean);
                }
            });
        }else {
            mAdapter.notifyDataSetChanged();
        }

        if (mStateView!=null){
            if (!this.mList.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }

    }

    private BaseRecycleAdapter.OnItemClickListener listListener=(view, list, position) -> {
        // In batch mode a tap flips that item's selection and redraws only its row; otherwise it
        // opens GoodsDetailActivity with the goods id under the key orderId.
        if (mAdapter.isDeleteFlag()){
            mList.get(position).setSelected(!mList.get(position).isSelected());
            mAdapter.notifyItemChanged(position);
        }else {
            GoodsSoldBean.SoldGoodsListVosBean goodBean= (GoodsSoldBean.SoldGoodsListVosBean) list.get(position);
            if (goodBean==null){
                return;
            }

            Bundle bundle=new Bundle();
            bundle.putInt("orderId",goodBean.getGoodsId());
            skipWithExtra(GoodsDetailActivity.class,bundle);
        }
    };

    /**
     * Confirms before deleting one item; the id is sent as its decimal string, the same form the
     * batch path uses for a single selection.
     */
    private void deleteSoldGoods(GoodsSoldBean.SoldGoodsListVosBean goodsBean){

        if (goodsBean==null){
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }

        EnterDialog mDialog=new EnterDialog();
        mDialog.setTitle("是否确定删除？");
        mDialog.setMsg("删除后将不再显示");
        mDialog.setPositiveLabel("是");
        mDialog.setNegativeLabel("否");
        mDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            mPresenter.deleteGoods(String.valueOf(goodsBean.getGoodsId()));
        });
        mDialog.show(getSupportFragmentManager(),TAG);
    }


    @Override
    public void showRefreshSoldGoods(List<GoodsSoldBean.SoldGoodsListVosBean> mList) {
        if (!this.mList.isEmpty()){
            this.mList.clear();
        }

        if (mList!=null&&!mList.isEmpty()){
            this.mList.addAll(mList);
        }
        // Needs the adapter that an earlier showSoldGoods created.
        mAdapter.notifyDataSetChanged();
        // Closes the pull-down spinner only when this result came from a pull.
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }

        if (mStateView!=null){
            if (!this.mList.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreSoldGoods(List<GoodsSoldBean.SoldGoodsListVosBean> mList) {
        // Appends the next page; an empty page changes nothing but still closes the load-more
        // spinner.
        if (mList!=null&&!mList.isEmpty()){
            this.mList.addAll(mList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Any message first ends a running pull-to-refresh, whether it is the store prompt or an
        // error.
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        // code 60: the store information still has to be completed
        if (isNumeric(msg)&&Integer.parseInt(msg)==60){
            EnterDialog mDialog=new EnterDialog();
            mDialog.setTitle("提示");
            mDialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
            mDialog.setPositiveLabel("去完善");
            mDialog.setNegativeLabel("取消");
            // With back disabled the user must choose: complete the store through the router path,
            // or cancel, which closes this screen.
            mDialog.setCanKeyBack(false);
            mDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                ARouterUtil.goActivity("/store/completeStore");
            });
            mDialog.setNegativeListener((dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            mDialog.show(getSupportFragmentManager(),TAG);
            return;
        }
        // Other messages are toasted and the retry view is shown over the list.
        ToastUtil.shortToast(msg);
        if (mStateView!=null){
            mStateView.showRetry();
        }
    }

    @Override
    public void deleteSuccess(String msg) {
        ToastUtil.shortToast(msg);
        // Leaves batch mode and relabels the right button; autoRefresh starts a pull refresh,
        // which calls loadRefreshSoldGoods through the listener set in init.
        if (mAdapter!=null){
            mAdapter.setDeleteFlag(false);
        }
        deleteBtn.setVisibility(View.GONE);
        getRightTextView().setText("批量管理");
        if (refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void deleteError(String msg) {
        ToastUtil.shortToast(msg);
    }

    public void onDeleteClick(View view) {
        // Collects the selected ids comma-separated: with ids 12 and 34 selected the buffer reads
        // "12,34," and dropping the last comma gives "12,34". An empty buffer after that means
        // nothing was selected.
        StringBuffer sb=new StringBuffer();
        for(GoodsSoldBean.SoldGoodsListVosBean b:mList){
            if (b.isSelected()){
                sb.append(b.getGoodsId()).append(",");
            }
        }
        if (sb.length()>0){
            sb.deleteCharAt(sb.length()-1);
        }
        if (sb.length()<=0){
            ToastUtil.shortToast("请选择需要删除的车辆记录");
            return;
        }
        EnterDialog dialog=new EnterDialog();
        dialog.setTitle("是否确定删除？");
        dialog.setMsg("删除后将不再显示");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");

        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            // The ids are fixed when the delete button is pressed, not when the user confirms.
            mPresenter.deleteGoods(sb.toString());

        });

        dialog.show(getSupportFragmentManager(),TAG);
    }

    /**
     * Request code checked in onRequestPermissionsResult.
     */
    private final static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private String mPhoneNum;
    /**
     * Opens the dialer with the stored number rather than placing the call; an empty number gives
     * a toast instead.
     */
    private void callTelPhone() {
        if (!TextUtils.isEmpty(mPhoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // Dials only when the first result is a grant; an empty results array counts as a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许授权
                    callTelPhone();
                } else {
                    //被拒绝
                    ToastUtil.longToast("授权失败！");
                }
                break;
            default:
                break;

        }

    }

}
