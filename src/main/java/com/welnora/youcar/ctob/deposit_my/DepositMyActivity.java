/*
 * Shows the user's deposit accounts in a list and lets each row start a payment, a refund request
 * or a detail view. onResume hides the pay button, shows the loading state and asks the presenter
 * for the list. The presenter answers through showList or fail, which refill mData, decide whether
 * the pay button is visible and switch StateView between content and empty. Row buttons open
 * DepositPayActivity or DepositDetailActivity with the row's buyStoreId, or confirm a refund that
 * the presenter sends and answers through showReturnMsg. recyclerView and btnPay are assigned by
 * DepositMyActivity_ViewBinding and must be in place before init runs.
 */
package com.welnora.youcar.ctob.deposit_my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DepositMyAdapter;
import com.welnora.youcar.ctob.deposit_bindwx.DepositBindWxActivity;
import com.welnora.youcar.ctob.deposit_detail.DepositDetailActivity;
import com.welnora.youcar.ctob.deposit_pay.DepositPayActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DepositMy;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的保证金
 */
public class DepositMyActivity extends BaseBackActivity<DepositMyPresenter, DepositMyContract.IView>
        implements DepositMyContract.IView {

    private static final String TAG = "DepositMyActivity";

    /**
     * Assigned by DepositMyActivity_ViewBinding, not in this class; it is null again after unbind.
     */
    RecyclerView recyclerView;

    /**
     * Also assigned by the binding, which sends its clicks to onClickPay; showList decides whether
     * it is visible.
     */
    Button btnPay;

    private DepositMyAdapter mAdapter;

    /**
     * Backing list handed to the adapter in init; showList clears and refills it, and both fail
     * and showList check whether it is empty to pick between the content and empty states.
     */
    private List<DepositMy> mData = new ArrayList<>();
    private StateView mStateView;

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getRightStr() {
        return "绑定微信";
    }

    @Override
    protected String getCenterStr() {
        return "保证金";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_my;
    }


    @Override
    protected DepositMyPresenter createPresenter() {
        return MVPFactory.createPresenter(DepositMyPresenter.class);
    }

    @Override
    protected void rightClick(View v) {
        skipTo(DepositBindWxActivity.class);
    }

    @Override
    protected void init() {
        super.init();
        // StateView is attached to the list so the loading, retry and empty layouts can take its
        // place; it must exist before onResume calls showLoading.
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_bzj);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here to get their inflated layouts and wire their
        // buttons, and both buttons reload through the presenter; onResume then switches to the
        // loading state.
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.loadList());
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> mPresenter.loadList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(itemDecoration);
        mAdapter = new DepositMyAdapter(this, mData, R.layout.item_deposit_my);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickBtnListener(new DepositMyAdapter.OnDepositClickListener() {
            @Override
            public void onPay(View view, int position) {
                DepositMy depositMy = mAdapter.getItem(position);
                if (depositMy != null) {
                    Bundle bundle = new Bundle();
                    // The payment screen receives the row's store id, while onClickPay sends 0
                    // instead.
                    bundle.putInt("buyStoreId", depositMy.getBuyStoreId());
                    skipWithExtra(DepositPayActivity.class, bundle);
                }

            }

            @Override
            public void onApplyReturn(View view, int position) {
                //申请退款，判断可退款的金额
                DepositMy depositMy = mAdapter.getItem(position);
                if (depositMy != null) {
                    // A missing frozen amount counts as zero and is written back onto the row
                    // object, so later clicks on the same row also read 0.
                    if (depositMy.getFrozenBalance() == null){
                        depositMy.setFrozenBalance(0);
                    }
                    // Refundable amount is balance minus frozen: a balance of 100 with 30 frozen
                    // leaves 70 and opens the confirmation, while a balance of 50 with 50 frozen
                    // leaves 0 and only shows the toast.
                    if ((depositMy.getBalance() - depositMy.getFrozenBalance()) > 0) {
                        EnterDialog enterDialog = new EnterDialog();
                        enterDialog.setTitle("提示");
                        enterDialog.setMsg("确定申请退款么？");
                        enterDialog.setPositiveLabel("确定");
                        enterDialog.setNegativeLabel("取消");
                        enterDialog.setCanKeyBack(false);
                        // Confirming sends the row's buyStoreId to the presenter, and the reply
                        // arrives in showReturnMsg.
                        enterDialog.setPositiveListener((dialog, which) ->
                                mPresenter.loadReturnMoney(depositMy.getBuyStoreId()));
                        enterDialog.setNegativeListener((dialog, which) ->
                                dialog.dismiss());
                        enterDialog.show(getSupportFragmentManager(), TAG);
                    } else {
                        ToastUtil.shortToast("您的保证金账户没有可提现的余额，不可申请退款");
                    }
                }

            }

            @Override
            public void onDetail(View view, int position) {
                DepositMy depositMy = mAdapter.getItem(position);
                if (depositMy != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("buyStoreId", depositMy.getBuyStoreId());
                    bundle.putString("buyStoreName", depositMy.getBuyStoreName());
                    skipWithExtra(DepositDetailActivity.class, bundle);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: 充值");
        // The pay button stays hidden until showList decides on it, so if the load fails it
        // remains hidden.
        btnPay.setVisibility(View.GONE);
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
        // On failure, rows loaded earlier stay visible; with none, the empty layout and its
        // refresh button are shown.
        if (mStateView != null) {
            if (!mData.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    @Override
    public void showList(List<DepositMy> depositMyList) {
        // With no rows at all, the pay button is shown.
        if (depositMyList == null || depositMyList.isEmpty()) {
            //btnPay展示支付
            btnPay.setVisibility(View.VISIBLE);
        }

        // Rows are replaced, not appended, so a null or empty response leaves mData empty.
        if (!mData.isEmpty())
            mData.clear();

        if (depositMyList != null && !depositMyList.isEmpty() && depositMyList.size() > 0) {
            mData.addAll(depositMyList);
            // 只要有一条记录的 buyStoreId 为 0，就隐藏支付按钮
            boolean isPay = true;
            // Any row with buyStoreId 0 hides the button: ids 12 and 0 hide it, while ids 12 and
            // 15 show it.
            for (DepositMy depositMy : depositMyList) {
                if (depositMy.getBuyStoreId() == 0) {
                    isPay = false;
                    break;
                }
            }
            if (isPay) {
                btnPay.setVisibility(View.VISIBLE);
            } else {
                btnPay.setVisibility(View.GONE);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }

    }

    @Override
    public void showMoreList(List<DepositMy> list) {

    }

    @Override
    public void showRefreshList(List<DepositMy> list) {

    }

    /**
     * The msg argument is not displayed; a fixed confirmation text is toasted instead.
     */
    @Override
    public void showReturnMsg(String msg) {
        ToastUtil.shortToast("您的保证金退款申请已提交，7个工作日内有工作人员为您处理");
    }

    /**
     * Reached through the binding's click listener on btnPay. It passes buyStoreId 0, unlike the
     * row pay button, which passes the row's own id.
     */
    public void onClickPay() {
        Bundle bundle = new Bundle();
        bundle.putInt("buyStoreId", 0);
        skipWithExtra(DepositPayActivity.class, bundle);
    }
}
