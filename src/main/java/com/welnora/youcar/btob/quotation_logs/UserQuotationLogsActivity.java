/*
 * Shows the user's quotation logs in a pull-to-refresh list and lets them send a new price offer
 * for a listed car. Lifecycle events and refresh or load-more gestures call the presenter, which
 * answers through the view callbacks; each callback updates the shared mList and the adapter,
 * stops any running refresh or load-more animation, and switches the StateView between content,
 * empty and retry. The adapter's listener opens one reused input dialog for offers, and tapping a
 * row opens the order detail screen.
 */
package com.welnora.youcar.btob.quotation_logs;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.UserQuotationLogsAdapter;
import com.welnora.youcar.btob.order_detail.OrderDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;
import com.peldetec.moudlelib.dialog.IputDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserQuotationLogsActivity extends BaseBackActivity<QuotationLogsPresenter, QuotationLogsContract.IQuotationLogsView> implements QuotationLogsContract.IQuotationLogsView {
    /**
     * Also used as the fragment tag when the offer dialog is shown.
     */
    private static final String TAG = "UserQuotationLogsActivi";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter when it is created; every later result is written into
     * this same list and followed by notifyDataSetChanged.
     */
    private List<UserQuotationLogs.UserQuotationLogsVosBean> mList;
    private UserQuotationLogsAdapter mAdapter;
    private StateView mStateView;
    private IputDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_quotation_logs;
    }

    @Override
    protected int getStrRes() {
        return R.string.me_offer_price_car;
    }

    @Override
    protected QuotationLogsPresenter createPresenter() {
        return MVPFactory.createPresenter(QuotationLogsPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();
        // StateView is attached over the refresh layout so loading, empty and retry screens
        // replace the list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // Showing the retry and empty states here creates their views so the buttons can be wired
        // once; onResume then switches to the loading state.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.
                loadQuotationLogs());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view ->
                mPresenter.loadQuotationLogs());
        // Pull-down reloads the first page, and pull-up asks the presenter for the next page,
        // which arrives in showMoreQuotationLogs.
        refreshLayout.setOnRefreshListener((refreshLayout) ->
                mPresenter.refreshQuotationLogs());
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.loadMoreQuotationLogs());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, e.g. after an offer or the detail screen, so the
        // list is reloaded each time.
        mStateView.showLoading();
        mPresenter.loadQuotationLogs();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
        // Failure path: stop the pull-down animation and show the retry view, whose button calls
        // loadQuotationLogs again.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showQuotationLogs(List<UserQuotationLogs.UserQuotationLogsVosBean> list) {
        if (list != null && !list.isEmpty()) {
            // A null or empty result leaves the items already in mList; only a non-empty result
            // replaces them.
            if (!mList.isEmpty()) {
                mList.clear();
            }
            mList.addAll(list);
        }
        // The adapter and its listeners are built on the first result only; later results just
        // notify it.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this,
                    1));
            mAdapter = new UserQuotationLogsAdapter(this, mList,
                    R.layout.item_user_quotation_logs_layout);
            mAdapter.setOnQuotationLogsListener(new UserQuotationLogsAdapter.OnQuotationLogsListener() {
                @Override
                public void onOfferPrice(int position, double price) {
                    // Offers below 80% of the price are rejected
                    double tempInput = price * 0.8d;
                    // Rounds the price to two decimals in units of ten thousand before taking 80%,
                    // e.g. price 123456 gives 12.3456, rounded to 12.35, and 9.88 in the message,
                    // while tempInput is 98764.8.
                    double tempData = Math.round(price / 10000d * 100d) / 100d *0.8d;
                    String message = String.format(Locale.CHINA,
                            "您的报价不能低于%.2f万元", tempData);
                    // The dialog is built once and reused, but the positive listener below is set
                    // again on each offer so it uses this row's position and threshold.
                    if (mDialog == null) {
                        mDialog = new IputDialog();
                        mDialog.setTitle("向卖家报价");
                        mDialog.setHint("请输入您的报价");
                        mDialog.setUnit("万元");
                        mDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        mDialog.setMaxLength(6);
                    }
                    mDialog.setPositiveListener((dialog, which) -> {
                        // An empty input does nothing and the dialog stays open.
                        if (!TextUtils.isEmpty(mDialog.getInputTxt())) {
                            // The input is in units of ten thousand, so it is scaled to the raw
                            // price before comparing; e.g. "9.88" becomes 98800, which passes a
                            // threshold of 98764.8.
                            double inputPrice = Double.parseDouble(mDialog.getInputTxt()) * 10000d;
                            if (inputPrice >= tempInput) {
                                // The offer sent to the presenter is the scaled input truncated to
                                // an int.
                                mPresenter.offerPrice(position, (int) (Double.parseDouble(mDialog.getInputTxt()) * 10000d));
                                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                manager.hideSoftInputFromWindow(mDialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                dialog.dismiss();
                            } else {
                                ToastUtil.shortToast(message);
                            }
                        }
                    });
                    mDialog.show(getSupportFragmentManager(), TAG);
                }

                @Override
                public void showMoreQuotationLogs(ArrayList<UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean> list) {
                    Bundle bundle = new Bundle();
                    // Hands the nested log list to MoreUserQuotationLogsActivity under the key
                    // "quotationLogs".
                    bundle.putParcelableArrayList("quotationLogs", list);
                    skipWithExtra(MoreUserQuotationLogsActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        if (mStateView != null) {
            if (!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Needs mAdapter to exist already, so showQuotationLogs must have been called first.
     */
    @Override
    public void showRefreshQuotationLogs(List<UserQuotationLogs.UserQuotationLogsVosBean> list) {
        // Unlike showQuotationLogs, a refresh always clears the list, so an empty refresh result
        // ends on the empty view.
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreQuotationLogs(List<UserQuotationLogs.UserQuotationLogsVosBean> list) {
        // A null or empty page appends nothing but still ends the load-more animation.
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showOfferPriceMsg(String msg) {
        ToastUtil.shortToast(msg);
        // A successful offer triggers a pull-down refresh, which calls refreshQuotationLogs
        // through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Opens the order detail screen, passing the row's goodsId under the key "orderId".
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, data, position) -> {
        UserQuotationLogs.UserQuotationLogsVosBean item = (UserQuotationLogs.UserQuotationLogsVosBean) data.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", item.getGoodsId());
        skipWithExtra(OrderDetailActivity.class, bundle);
    };
}
