/*
 * Shows the user's warehouse goods with pull-to-refresh, load-more and per-item actions to call,
 * mark sold, reshelve or delete, plus a batch mode that marks sold or deletes every selected item
 * at once. User actions go to GoodsWarehousePresenter, and results come back through the view
 * methods, which edit mList in place because the adapter holds that same list. Every visit to the
 * screen starts a full load in onResume, and each successful action calls autoRefresh so the list
 * reloads. Batch mode is switched by the title's right button and keeps its choice in each bean's
 * selected flag.
 */
package com.welnora.youcar.btob.goods_warehouse;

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
import android.widget.LinearLayout;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.GoodsWarehouseAdapter;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.btob.publish_edit.PublishEditCarActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.WarehouseGoods;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class GoodsWarehouseListActivity extends BaseBackActivity<GoodsWarehousePresenter,
        GoodsWarehouseContract.IGoodsWarehouseView>
        implements GoodsWarehouseContract.IGoodsWarehouseView,
        GoodsWarehouseAdapter.OnWarehouseClickListener {

    /**
     * Used as the fragment tag of every confirmation dialog here.
     */
    private static final String TAG = "GoodsWarehouseListActiv";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GoodsWarehouseAdapter mAdapter;

    /**
     * Created once in init and given to the adapter, so it must be cleared and refilled rather
     * than replaced.
     */
    private List<WarehouseGoods.WarehouseGoodsListVosBean> mList;

    private StateView mStateView;

    /**
     * Request code that onRequestPermissionsResult checks before acting on a grant.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Kept so the call can go ahead once the permission result arrives later.
     */
    private String mPhoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_warehouse_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.warehouse;
    }

    @Override
    protected GoodsWarehousePresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsWarehousePresenter.class);
    }

    @Override
    protected String getRightStr() {
        return "批量管理";
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        // Batch mode is refused while the list is empty.
        if(mList.isEmpty()) {
            ToastUtil.shortToast("暂无车辆");
            return;
        }
        mAdapter.setDeleteFlag(!mAdapter.isDeleteFlag());
        // Entering batch mode clears all selections so ticks from an earlier batch don't carry
        // over.
        if(mAdapter.isDeleteFlag()) {
            bottomLayout.setVisibility(View.VISIBLE);
            getRightTextView().setText("取消");
            for(WarehouseGoods.WarehouseGoodsListVosBean bean : mList) {
                bean.setSelected(false);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
            getRightTextView().setText("批量管理");
        }
        // Full redraw, since the mode and selections changed for every row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();

        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here only to reach their buttons and wire them to a
        // full load; showLoading afterwards makes loading the first state shown.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v ->
                mPresenter.loadWarehouseGoods());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v ->
                mPresenter.loadWarehouseGoods());

        // Pull-down reloads the first page; pulling up asks for the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshWarehouseGoods());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreWarehouseGoods());

        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, including the first time, so the list
        // is reloaded on every return.
        mPresenter.loadWarehouseGoods();
    }

    @Override
    public void showWarehouseGoods(List<WarehouseGoods.WarehouseGoodsListVosBean> list) {
        // Clears and refills the shared list; a null or empty result leaves it empty and shows the
        // empty view below.
        if(!mList.isEmpty()) mList.clear();
        if(list != null && !list.isEmpty()) mList.addAll(list);
        // The adapter, layout manager and divider are set up once, on the first result, so later
        // loads only notify and no extra dividers pile up.
        if(mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mAdapter = new GoodsWarehouseAdapter(this, mList, R.layout.item_goods_warehouse_layout);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
            mAdapter.setOnWarehouseClickListener(this);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if(mStateView != null) {
            if(!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshWarehouseGoods(List<WarehouseGoods.WarehouseGoodsListVosBean> list) {
        // Relies on mAdapter having been built by an earlier showWarehouseGoods.
        if(!mList.isEmpty()) mList.clear();
        if(list != null && !list.isEmpty()) mList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // Stops the pull-down spinner started by the refresh listener.
        if(refreshLayout.isRefreshing()) refreshLayout.finishRefresh();

        if(mStateView != null) {
            if(!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }

        }
    }

    @Override
    public void showMoreSoldWarehouseGoods(List<WarehouseGoods.WarehouseGoodsListVosBean> list) {
        // An empty page adds nothing, but the load-more indicator is still closed.
        if(list != null && !list.isEmpty()) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if(refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    /**
     * Shows the message, stops a pull-down refresh and swaps the list for the retry view, whose
     * button starts a full load.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
        if(refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if(mStateView != null) {
            mStateView.showRetry();
        }
    }

    /**
     * Leaves batch mode in the title and bottom bar, then autoRefresh runs the refresh listener
     * from init to reload the first page.
     */
    @Override
    public void deleteSuccess(String msg) {
        ToastUtil.shortToast(msg);
        bottomLayout.setVisibility(View.GONE);
        getRightTextView().setText("批量管理");
        if(refreshLayout != null) refreshLayout.autoRefresh();
    }

    @Override
    public void deleteError(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Marking sold and reshelving both end in a reload of the first page.
     */
    @Override
    public void offlineSoldGoodsSuccess(String msg) {
        ToastUtil.shortToast(msg);
        if(refreshLayout != null) refreshLayout.autoRefresh();
    }

    @Override
    public void reshelfSuccess(String msg) {
        ToastUtil.shortToast(msg);
        if(refreshLayout != null) refreshLayout.autoRefresh();
    }

    /**
     * In batch mode a tap flips that row's selection and redraws just that row; otherwise it opens
     * GoodsDetailActivity with the goods id under the key orderId.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (holder, list, position) -> {
        if(mAdapter.isDeleteFlag()) {
            mList.get(position).setSelected(!mList.get(position).isSelected());
            mAdapter.notifyItemChanged(position);
        }else {
            WarehouseGoods.WarehouseGoodsListVosBean bean = (WarehouseGoods.WarehouseGoodsListVosBean) list.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", bean.getGoodsId());
            skipWithExtra(GoodsDetailActivity.class, bundle);
        }
    };

    /**
     * Dials at once when CALL_PHONE is granted; otherwise asks for it, or only shows a toast when
     * the system says a rationale should be shown, in which case no request is made.
     */
    @Override
    public void callPhone(String phoneNum) {
        mPhoneNum = phoneNum;
        if(ContextCompat.checkSelfPermission(GoodsWarehouseListActivity.this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(GoodsWarehouseListActivity.this,
                    Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(GoodsWarehouseListActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        }else {
            callTelPhone();
        }
    }

    @Override
    public void onOfflineSold(WarehouseGoods.WarehouseGoodsListVosBean bean) {
        // Each single-item action stops with a toast when the adapter passes no bean.
        if(bean == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("是否标记已售？");
        dialog.setMsg("标记后可在个人中心“已售”中查看");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            // The single id is turned into a string so the same presenter method serves one item
            // and a comma-joined batch.
            mPresenter.doOfflineSoldGoods(String.valueOf(bean.getGoodsId()));
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onReshelf(WarehouseGoods.WarehouseGoodsListVosBean bean) {
        if(bean == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("重新上架");
        dialog.setMsg("是否重新修改价格与信息？");
        dialog.setPositiveLabel("直接上架");
        dialog.setNegativeLabel("去修改");
        // Positive reshelves as is; the negative button instead opens PublishEditCarActivity with
        // the goods id and showType so the item can be edited first.
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            mPresenter.onReshelf(bean.getGoodsId());
        });
        dialog.setNegativeListener((dialog1, which) -> {
            dialog1.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", bean.getGoodsId());
            bundle.putInt("showType", bean.getShowType());
            skipWithExtra(PublishEditCarActivity.class, bundle);
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDelete(WarehouseGoods.WarehouseGoodsListVosBean bean) {
        if(bean == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("是否确定删除？");
        dialog.setMsg("删除后将不再显示");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            mPresenter.deleteGoods(String.valueOf(bean.getGoodsId()));
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    public void onDeleteClick(View v) {
        // Joins the ids of selected rows with commas; e.g. selected ids 12 and 35 give "12,35,"
        // and the trailing comma is dropped to give "12,35".
        StringBuffer buffer = new StringBuffer();
        for (WarehouseGoods.WarehouseGoodsListVosBean bean : mList) {
            if(bean.isSelected()) {
                buffer.append(bean.getGoodsId());
                buffer.append(",");
            }
        }
        if(buffer.length() > 0) buffer.deleteCharAt(buffer.length() - 1);
        // No selection leaves the buffer empty, so nothing is sent.
        if(buffer.length() <= 0) {
            ToastUtil.shortToast("请选择需要删除的车辆记录");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("是否确定删除？");
        dialog.setMsg("删除后将不再显示");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            // buffer is captured by the lambda and read only when the user confirms.
            mPresenter.deleteGoods(buffer.toString());
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    public void onSignClick(View v) {
        // Builds the same comma-joined id list as onDeleteClick, for marking sold.
        StringBuffer buffer = new StringBuffer();
        for (WarehouseGoods.WarehouseGoodsListVosBean bean : mList) {
            if(bean.isSelected()) {
                buffer.append(bean.getGoodsId());
                buffer.append(",");
            }
        }
        if(buffer.length() > 0) buffer.deleteCharAt(buffer.length() - 1);
        if(buffer.length() <= 0) {
            ToastUtil.shortToast("请选择需要标记的车辆记录");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("是否标记已售？");
        dialog.setMsg("标记后可在个人中心“已售”中查看");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            mPresenter.doOfflineSoldGoods(buffer.toString());
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    private void callTelPhone() {
        if(!TextUtils.isEmpty(mPhoneNum)) {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callTelPhone();
            } else {
                ToastUtil.longToast("授权失败！");
            }
        }
    }
}
