/*
 * Shows a paged list of goods quotations with pull-to-refresh and load-more, driving a presenter
 * and rendering what it returns. A first-page load runs on every resume. showGoods replaces the
 * list, showRefreshGoods replaces it after a pull, and showMoreGoods appends a page. The adapter
 * shares the activity's quotationsBeans list, so each of these mutates that list and then notifies
 * the adapter. Tapping a row opens the quotation detail, tapping the offer opens the quotation
 * user screen, and the phone action asks for the call permission before opening the dialer.
 */
package com.welnora.youcar.btob.goods_quotation;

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

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.GoodsQuotationAdapter;
import com.welnora.youcar.btob.goods_quotation_detail.GoodsQuotationDetailActivity;
import com.welnora.youcar.btob.goods_quotation_user.GoodsQuotationUserActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsQuotationListActivity extends BaseBackActivity<GoodsQuotationPresenter, GoodsQuotationContract.IGoodsQuotationView>
        implements GoodsQuotationContract.IGoodsQuotationView {
    private static final String TAG = "GoodsQuotationListActivity";
    /**
     * Request code that onRequestPermissionsResult matches to know the answer belongs to the
     * phone-call request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Package-private so the view binding class in this package can assign this field and
     * refreshLayout.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private GoodsQuotationAdapter mAdapter;
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<GoodsQuotation.QuotationListVosBean> quotationsBeans;
    private StateView mStateView;
    /**
     * Holds the number from the last call request so callTelPhone can use it after an asynchronous
     * permission grant.
     */
    private String mPhoneNum;

    @Override
    protected GoodsQuotationPresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsQuotationPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        quotationsBeans = new ArrayList<>();
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here to inflate those views so their buttons get
        // listeners; showLoading at the end leaves the loading view on screen.
        View errorView = mStateView.showRetry();
        errorView.findViewById(R.id.bt_retry).setOnClickListener((view1) -> {
            mPresenter.loadGoods();
        });

        errorView = mStateView.showEmpty();
        errorView.findViewById(R.id.bt_refresh).setOnClickListener((view1 -> {
            mPresenter.loadGoods();
        }));
        //下拉刷新
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPresenter.refreshLoadGoods();
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            mPresenter.loadMoreGoods();
        });
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quotation_list;
    }

    @Override
    protected int getStrRes() {
        return R.string.offer_price_title;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one on every resume, including return from the detail screens, which also
        // resets the presenter's page counter.
        mPresenter.loadGoods();
    }


    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }

    }

    @Override
    public void showGoods(List<GoodsQuotation.QuotationListVosBean> quotationsBeanList) {
        // Clears and refills rather than reassigning because the adapter holds this same list; a
        // null or empty result leaves it empty and shows the empty view below.
        if (!quotationsBeans.isEmpty()) {
            quotationsBeans.clear();
        }
        if (quotationsBeanList != null && !quotationsBeanList.isEmpty()) {
            quotationsBeans.addAll(quotationsBeanList);
        }

        // The adapter, layout manager, divider and listeners are set up once on the first result;
        // later calls only notify the adapter of the changed list.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // 添加分割线
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mAdapter = new GoodsQuotationAdapter(this, quotationsBeans, R.layout.item_goods_quotation_layout);
            recyclerView.setAdapter(mAdapter);
            //我的报价点击事件
            mAdapter.setOnShowOfferClickListener(new GoodsQuotationAdapter.OnShowOfferClickListener() {
                @Override
                public void callPhone(String phoneNum) {
                    // Stored before the permission check because a granted request returns through
                    // onRequestPermissionsResult, not here.
                    mPhoneNum = phoneNum;
                    if (ContextCompat.checkSelfPermission(GoodsQuotationListActivity.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // When the user has denied before, only a toast asks for the permission
                        // and no request is made, so that tap does not dial.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(GoodsQuotationListActivity.this,
                                Manifest.permission.CALL_PHONE)) {
                            ToastUtil.longToast("请授权！");
                        } else {
                            ActivityCompat.requestPermissions(GoodsQuotationListActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        }
                    } else {
                        callTelPhone();
                    }
                }

                @Override
                public void onShowOffer(GoodsQuotation.QuotationListVosBean goodsQuotation) {
                    showGoodsQuotationUser(goodsQuotation);
                }
            });

            mAdapter.setOnItemClickListener(listListener);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        if (mStateView != null) {
            if (!quotationsBeans.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }

        }

    }

    /**
     * Opens the detail screen for the tapped row; the goods id goes under the orderId key
     * alongside the whole parcelable bean. As a field initializer it already exists when showGoods
     * attaches it.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, list, position) -> {
        GoodsQuotation.QuotationListVosBean goodsQuotation = (GoodsQuotation.QuotationListVosBean) list.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", goodsQuotation.getGoodsId());
        bundle.putParcelable("quotationsBean", goodsQuotation);
        skipWithExtra(GoodsQuotationDetailActivity.class, bundle);
    };

    private void showGoodsQuotationUser(GoodsQuotation.QuotationListVosBean goodsQuotation) {
        Bundle bundle = new Bundle();
        // A null bean still navigates, with an empty bundle.
        if (goodsQuotation != null) {
            bundle.putInt("goodsId", goodsQuotation.getGoodsId());
            bundle.putInt("goodsIsUser", goodsQuotation.getGoodsIsUser());
        }
        skipWithExtra(GoodsQuotationUserActivity.class, bundle);
    }

    @Override
    public void showRefreshGoods(List<GoodsQuotation.QuotationListVosBean> quotationsBeanList) {
        if (!quotationsBeans.isEmpty()) {
            quotationsBeans.clear();
        }
        if (quotationsBeanList != null && !quotationsBeanList.isEmpty()) {
            quotationsBeans.addAll(quotationsBeanList);
        }
        // Relies on showGoods having created the adapter before any pull-to-refresh result
        // arrives.
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMoreGoods(List<GoodsQuotation.QuotationListVosBean> quotationsBeanList) {
        // An empty or null page appends nothing; the load-more indicator is finished either way.
        if (quotationsBeanList != null && !quotationsBeanList.isEmpty()) {
            quotationsBeans.addAll(quotationsBeanList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void callTelPhone() {
        if (!TextUtils.isEmpty(mPhoneNum)) {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // grantResults can be empty when the request is interrupted, so both the length
                // and the first result are checked.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //拨打电话
                    callTelPhone();

                } else {
                    ToastUtil.longToast("授权失败！");
                }
            }
        }
    }

}
