/*
 * Shows the seller's listed, on-sale vehicles in a pull-to-refresh list and sends every row action
 * back through the presenter. init wires the StateView and the refresh listeners, onResume asks
 * the presenter for the first page, and results arrive through showGoods, showRefreshGoods or
 * showMoreGoods, which all fill the single mList that the adapter displays. Row buttons open
 * confirmation or price dialogs; confirmed actions either call the presenter, whose success
 * callbacks trigger an auto-refresh, or launch another screen with the goods id in a Bundle.
 * Calling a contact goes through the CALL_PHONE runtime permission, keeping the number in
 * mPhoneNum across the permission request.
 */
package com.welnora.youcar.btob.goods;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.GoodsInStoreAdapter;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.btob.goods_direct.GoodsDirectActivity;
import com.welnora.youcar.btob.goods_warehouse.GoodsWarehouseListActivity;
import com.welnora.youcar.btob.goods_wholesale.GoodsWholesaleActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.UserInStoreGoods;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.IputTwoDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:已上架在售的车源
 *
 */

public class GoodsInStoreActivity extends BaseBackActivity<GoodsInStorePresenter, GoodsInStoreContract.IGoodsInStoreView>
        implements GoodsInStoreContract.IGoodsInStoreView, GoodsInStoreAdapter.OnGoodsClickListener {

    private static final String TAG = "GoodsInStoreActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Switches the area around refreshLayout between the loading, retry (no network), empty and
     * content layouts.
     */
    private StateView mStateView;
    /**
     * Backing list for the adapter, which receives this same reference; it is only mutated in
     * place and followed by notifyDataSetChanged, never reassigned after init.
     */
    private List<UserInStoreGoods.UserInStoreGoodsListVosBean> mList;
    private GoodsInStoreAdapter mAdapter;
    /**
     * Number from the last callPhone call, kept so the permission result callback can still dial
     * it after the system dialog closes.
     */
    private String mPhoneNum;

    @Override
    protected GoodsInStorePresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsInStorePresenter.class);
    }


    @Override
    protected void init() {
        super.init();
        //获取传递参数
        Bundle bundle = getIntent().getExtras();
        boolean isSuc = false;
        // The "warehouse" flag is read only when the key is present; without it no earlier pages
        // are finished.
        if (bundle != null && bundle.containsKey("warehouse")) {

            //判断上一个页面是否是车库页面
            isSuc = bundle.getBoolean("warehouse", false);
            clearStackActivities(isSuc);
        }
        mList = new ArrayList<>();
        //状态切换
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry() and showEmpty() are called here to obtain their inflated views so both
        // buttons can be wired to reload the first page; the showLoading() call at the end decides
        // what is actually visible first.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadGoods());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadGoods());

        //刷新加载
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshLoadGoods());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreGoods());

        //加载动画
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();
    }

    /**
     * 清空车库列表页面的下架出仓库的页面
     *
     * @param isSuc
     */
    private void clearStackActivities(boolean isSuc) {
        // Coming from the warehouse screen, every GoodsWarehouseListActivity still held by
        // AppManager is finished, so back navigation does not return to it.
        if (isSuc) {
            List<Activity> stackActivities = AppManager.getStackActivities();
            for (Activity activity : stackActivities) {
                if (activity instanceof GoodsWarehouseListActivity) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 界面切换到前台后 刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start after init, so the
        // list is fetched again after any screen opened from here closes.
        mPresenter.loadGoods();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
        // Any error stops the refresh animation and switches to the retry layout, even when a list
        // is already displayed.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showGoods(List<UserInStoreGoods.UserInStoreGoodsListVosBean> goodsList) {
        // A null or empty result leaves mList as it was, so the content/empty choice below
        // reflects the previous contents.
        if (goodsList != null && !goodsList.isEmpty()) {
            if (!mList.isEmpty()) mList.clear();
            mList.addAll(goodsList);
        }
        // The RecyclerView is set up on the first result only; later calls just notify the
        // existing adapter about the refilled list.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mAdapter = new GoodsInStoreAdapter(this, mList, R.layout.item_goods_instore_layout);
            mAdapter.setOnGoodsClickListener(this);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    @Override
    public void showRefreshGoods(List<UserInStoreGoods.UserInStoreGoodsListVosBean> goodsList) {
        // Unlike showGoods, a refresh clears mList first, so an empty result shows the empty
        // layout. mAdapter is created in showGoods, so this relies on a first page having been
        // shown before a refresh completes.
        if (!mList.isEmpty()) mList.clear();
        if (goodsList != null && !goodsList.isEmpty()) {
            mList.addAll(goodsList);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mList.isEmpty()) mStateView.showContent();
            else mStateView.showEmpty();
        }
    }

    @Override
    public void showMoreGoods(List<UserInStoreGoods.UserInStoreGoodsListVosBean> goodsList) {
        // Appends the next page; a null or empty page only stops the load-more indicator.
        if (goodsList != null && !goodsList.isEmpty()) {
            mList.addAll(goodsList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void storeGoodsToWarehouseSuccess(String msg) {
        ToastUtil.shortToast(msg);
        if (refreshLayout != null) {
            // autoRefresh fires the refresh listener set in init, so the list is fetched again
            // from the presenter after the change.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void offlineSoldGoodsSuccess(String msg) {
        ToastUtil.shortToast(msg);
        if (refreshLayout != null) {
            // Same refresh path as after moving a vehicle to the warehouse.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void modifyPriceSuccess(String msg) {
        ToastUtil.shortToast(msg);
        if (refreshLayout != null) {
            // Same refresh path, so the list shows the prices as returned by the presenter.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void operateMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void callPhone(String phone) {
        mPhoneNum = phone;
        //检查是否获得了权限（Android6.0运行时权限）
        int hasCallPhonePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        // If the user denied before and a rationale should be shown, only a toast appears and no
        // request is made; otherwise the system dialog is requested and its answer arrives in
        // onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_CALL_PHONE.
        if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            // 没有拨打电话的权限，需要申请

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                // 解释给用户看
                ToastUtil.longToast("请授权！");
            } else {
                //进行权限请求
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            //已经获得了电话拨打权限
            callTelPhone();
        }
    }

    /**
     * 立即下架
     *
     * @param goods
     */
    @Override
    public void onStoreGoodsToWarehouse(UserInStoreGoods.UserInStoreGoodsListVosBean goods) {

        // A null row aborts before any dialog is shown.
        if (goods == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("是否下架到仓库？");
        dialog.setMsg("下架后，可到个人中心“仓库”中查看");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");
        // The presenter is called only after the user confirms; the negative button just closes
        // the dialog.
        dialog.setPositiveListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            mPresenter.doStoreGoodsToWarehouse(goods.getGoodsId());
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 标记已售
     *
     * @param goods
     */
    @Override
    public void onOfflineSoldGoods(UserInStoreGoods.UserInStoreGoodsListVosBean goods) {
        if (goods == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("是否标记已售？");
        dialog.setMsg("标记后可在个人中心“已售”中查看");
        dialog.setPositiveLabel("是");
        dialog.setNegativeLabel("否");
        dialog.setPositiveListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            // The sold call takes the id as a String, while the warehouse call takes the int
            // directly.
            mPresenter.doOfflineSoldGoods(String.valueOf(goods.getGoodsId()));
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 批发同行
     *
     * @param goods
     */
    @Override
    public void onWholesaleCounterparts(UserInStoreGoods.UserInStoreGoodsListVosBean goods) {
        if (goods == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("确定要批发同行？");

        dialog.setPositiveLabel("确定");
        dialog.setNegativeLabel("取消");
        dialog.setPositiveListener((dialog12, which) -> {
            //取消dialog
            dialog12.dismiss();
            //跳转到批发界面
            Bundle bundle = new Bundle();
            // The wholesale screen receives the goods id and the current real retail price.
            bundle.putInt("goodsId", goods.getGoodsId());
            bundle.putDouble("retailPrice", goods.getRealRetailPrice());
            skipWithExtra(GoodsWholesaleActivity.class, bundle);
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 零售直客
     *
     * @param goods
     */
    @Override
    public void onRetailDirectGuest(UserInStoreGoods.UserInStoreGoodsListVosBean goods) {

        if (goods == null) {
            ToastUtil.shortToast("车辆信息获取失败");
            return;
        }

        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("确定要零售直客？");

        dialog.setPositiveLabel("确定");
        dialog.setNegativeLabel("取消");
        dialog.setPositiveListener((dialog12, which) -> {
            //取消dialog
            dialog12.dismiss();
            //跳转到直客界面
            Bundle bundle2 = new Bundle();
            bundle2.putInt("goodsId", goods.getGoodsId());
            // The direct-customer screen receives the goods id and the current real wholesale
            // price.
            bundle2.putDouble("wholesalePrice", goods.getRealWholesalePrice());
            skipWithExtra(GoodsDirectActivity.class, bundle2);
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 修改价格
     *
     * @param goods
     */
    @Override
    public void editWholesalePrice(UserInStoreGoods.UserInStoreGoodsListVosBean goods) {
        IputTwoDialog dialog = new IputTwoDialog();
        // showType 2 passes false to setIsShowTwo (the field with the retail hint) and 3 passes
        // false to setIsShowFirst (the wholesale field); other values leave both settings at their
        // defaults.
        if (goods.getShowType() == 2) dialog.setIsShowTwo(false);
        if (goods.getShowType() == 3) dialog.setIsShowFirst(false);
        dialog.setTitle("提示");
        dialog.setMsg("修改批发价");
        dialog.setHint("请输入新的批发价");
        dialog.setHint2("请输入新的零售价");
        // Prices are typed in units of ten thousand yuan; together with the 10000 upper bound
        // below, this keeps each entry under 10000.
        dialog.setUnit("万元");
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setMaxLength(6);
        //输入合法
        dialog.setPositiveListener((dialogInterface, i) -> {
            // The checks run in order and stop at the first failure, leaving the dialog open; at
            // least one of the two prices must be given.
            if (TextUtils.isEmpty(dialog.getInputTxt()) && TextUtils.isEmpty(dialog.getInputTwoTxt())) {
                ToastUtil.shortToast("至少输入一个价格");
                return;
            }
            //批发价必须大于0
            if (!TextUtils.isEmpty(dialog.getInputTxt())
                    && Float.parseFloat(dialog.getInputTxt()) <= 0) {
                ToastUtil.shortToast("输入的批发价必须大于0");
                return;
            }
            //零售价必须大于0
            if (!TextUtils.isEmpty(dialog.getInputTwoTxt())
                    && Float.parseFloat(dialog.getInputTwoTxt()) <= 0) {
                ToastUtil.shortToast("输入的零售价必须大于0");
                return;
            }

            //批发价不可以超过最大值
            if (!TextUtils.isEmpty(dialog.getInputTxt())
                    && Float.parseFloat(dialog.getInputTxt()) >= 10000) {
                ToastUtil.shortToast("输入的批发价不可大于9999.99");
                return;
            }

            //零售价不可以超过最大值
            if (!TextUtils.isEmpty(dialog.getInputTwoTxt())
                    && Float.parseFloat(dialog.getInputTwoTxt()) >= 10000) {
                ToastUtil.shortToast("输入的零售价不可大于9999.99");
                return;
            }

            // 同时输入批发价和零售价时，
            // 零售价应大于批发价
            if (!TextUtils.isEmpty(dialog.getInputTxt()) && !TextUtils.isEmpty(dialog.getInputTwoTxt())) {
                // Entries are converted to yuan by multiplying by 10000 and truncating to int.
                // Example: wholesale 10 and retail 10.125 give 100000 and 101250, a gap of 1250
                // that is rejected; retail 10.25 gives 102500, a gap of 2500 that passes.
                int wp = (int) (Double.parseDouble(dialog.getInputTxt()) * 10000);
                int rp = (int) (Double.parseDouble(dialog.getInputTwoTxt()) * 10000);
                if (wp >= rp) {
                    ToastUtil.shortToast("批发价不能高于零售价");
                    return;
                } else if (rp - wp < 2000) {
                    ToastUtil.shortToast("零售价需高于批发价2000元");
                    return;
                }
            }

            //只输入批发价时，
            // 更新的批发价应小于旧的零售价
            if (!TextUtils.isEmpty(dialog.getInputTxt()) && TextUtils.isEmpty(dialog.getInputTwoTxt())) {
                // With only a new wholesale price, it is compared in yuan against the stored real
                // retail price, but only for showType 1 or 3; other types skip this check.
                if (goods.getShowType() == 1 || goods.getShowType() == 3) {
                    if ((int) (Double.parseDouble(dialog.getInputTxt()) * 10000) >= goods.getRealRetailPrice()) {
                        ToastUtil.shortToast("批发价不能高于零售价");
                        return;
                    } else if (goods.getRealRetailPrice() - (int) (Double.parseDouble(dialog.getInputTxt()) * 10000) < 2000) {
                        ToastUtil.shortToast("零售价需高于批发价2000元");
                        return;
                    }
                }
            }

            //只输入零售价时，零售价应该大于旧的批发价
            if (TextUtils.isEmpty(dialog.getInputTxt()) && !TextUtils.isEmpty(dialog.getInputTwoTxt())) {
                // With only a new retail price, it is checked against the stored real wholesale
                // price for showType 1 or 2; a retail price equal to the wholesale price passes
                // the first test but fails the 2000 gap test.
                if (goods.getShowType() == 1 || goods.getShowType() == 2) {
                    if ((int) (Double.parseDouble(dialog.getInputTwoTxt()) * 10000) < goods.getRealWholesalePrice()) {
                        ToastUtil.shortToast("批发价不能高于零售价");
                        return;
                    } else if ((int) (Double.parseDouble(dialog.getInputTwoTxt()) * 10000) - goods.getRealWholesalePrice() < 2000) {
                        ToastUtil.shortToast("零售价需高于批发价2000元");
                        return;
                    }
                }
            }

            // A blank field becomes null, so the presenter receives only the price that was
            // entered.
            Integer wholesalePrice = !TextUtils.isEmpty(dialog.getInputTxt()) ? (int) (Double.parseDouble(dialog.getInputTxt()) * 10000) : null;
            Integer retailPrice = !TextUtils.isEmpty(dialog.getInputTwoTxt()) ? (int) (Double.parseDouble(dialog.getInputTwoTxt()) * 10000) : null;
            modifyPrice(goods.getGoodsId(), wholesalePrice, retailPrice);

            // The keyboard is hidden through the dialog's EditText before dismissing, so it does
            // not stay open over the list.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            dialogInterface.dismiss();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    private void modifyPrice(int goodsId, Integer wholesalePrice, Integer retailPrice) {
        // Forwards the yuan amounts, nulls included, unchanged to the presenter.
        mPresenter.modifyPrice(goodsId, wholesalePrice, retailPrice);
    }

    /**
     * 点击车辆 跳转到详情页
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, data, position) -> {
        // The clicked row's goods id is sent to the detail screen under the key "orderId".
        UserInStoreGoods.UserInStoreGoodsListVosBean goods = (UserInStoreGoods.UserInStoreGoodsListVosBean) data.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", goods.getGoodsId());
        skipWithExtra(GoodsDetailActivity.class, bundle);
    };

    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    private void callTelPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; an
        // empty number only shows a toast.
        if (!TextUtils.isEmpty(mPhoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // An empty grantResults means the request was cancelled; only an explicit grant at
            // index 0 goes on to dial the saved mPhoneNum.
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // 如果请求被取消了，那么结果数组就是空的
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户允许改应用拨打电话
                    callTelPhone();
                } else {
                    // 用户不允许拨打电话
                    ToastUtil.longToast("授权失败！");
                }
                return;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_in_store;
    }

    @Override
    protected int getStrRes() {
        return R.string.selling_car;
    }

}
