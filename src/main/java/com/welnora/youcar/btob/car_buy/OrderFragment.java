/*
 * Shows one paged list of exchange orders for a single phase and identity, filled by the presenter
 * through three view callbacks: showExchanges for a full load, showRefreshExchanges for
 * pull-to-refresh and showMoreExchanges for appending a page. mList is the one list the adapter
 * reads, so each callback changes it in place and then notifies the adapter. Reloads started from
 * retry, empty-refresh, pull, load-more, visibility or resume also call the listener's
 * onUpdateRedPot so the parent can reload its counts. Row actions either open another screen with
 * a Bundle or ask for confirmation in a dialog before calling a presenter action, and success
 * callbacks then start an automatic refresh. Calling a phone number goes through the CALL_PHONE
 * permission, and tellPhoneNum holds the number until the permission result arrives.
 */
package com.welnora.youcar.btob.car_buy;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.OrderAdapter;
import com.welnora.youcar.btob.contract.ElectronicContractActivity;
import com.welnora.youcar.btob.dispute.DisputeTypeListActivity;
import com.welnora.youcar.btob.dispute_info.DisputeInfoActivity;
import com.welnora.youcar.btob.evaluate.EvaluateTabActivity;
import com.welnora.youcar.btob.goods_quotation_user.GoodsQuotationUserActivity;
import com.welnora.youcar.btob.order_detail.OrderDetailActivity;
import com.welnora.youcar.btob.pay.PayGuaranteesActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderFragment extends BaseFragment<OrderContract.IOrderView, OrderPresenter> implements OrderContract.IOrderView {

    /**
     * Used as the fragment tag when showing the confirmation dialogs.
     */
    private static final String TAG = "OrderFragment";
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tipTv;

    private OrderAdapter mAdapter;
    /**
     * The adapter is built with this same list reference, so it is cleared and refilled but never
     * replaced; a new list would leave the adapter showing stale rows.
     */
    private List<ViewExchangeListResponseDTOs.DtosBean> mList;
    /**
     * Puts loading, retry and empty layouts over refreshLayout, and switches between them and the
     * list content.
     */
    private StateView mStateView;

    private String mIdentity;//身份
    /**
     * Sent to every presenter load call, e.g. "EXCHANGE_STATUS_WAITING_SIGN_CONTRACT" for the
     * first page of the parent.
     */
    private String mPhases;//订单进行状态
    private String mTip;
    /**
     * Last value from setUserVisibleHint, kept so that onResume reloads only the page that is
     * currently visible.
     */
    private boolean isVisibleToUser;

    /**
     * May be null; every call site checks it first.
     */
    private OnScrollItemListener mListener;

    /**
     * Values are stored straight on the fields, not in fragment arguments; an empty or null tip
     * hides the tip text view in initOnCreateView.
     */
    public static OrderFragment getInstance(String phases, String identity, String tip, OnScrollItemListener listener) {
        OrderFragment fragment = new OrderFragment();
        fragment.mPhases = phases;
        fragment.mIdentity = identity;
        fragment.mTip = tip;
        fragment.mListener = listener;
        return fragment;
    }


    @Override
    protected OrderPresenter createPresenter() {
        return MVPFactory.createPresenter(OrderPresenter.class);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        if (!TextUtils.isEmpty(this.mTip)) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(mTip);
        } else {
            tipTv.setVisibility(View.GONE);
        }
        mList = new ArrayList<>();
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // Calling showRetry and showEmpty here inflates those layouts so their buttons can get
        // click listeners; both buttons reload the first page.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            if (mListener != null)
                mListener.onUpdateRedPot();
            mPresenter.loadExchange(mIdentity, mPhases);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            if (mListener != null)
                mListener.onUpdateRedPot();
            mPresenter.loadExchange(mIdentity, mPhases);
        });
        // Must come after the two show calls above, otherwise the empty layout would stay on
        // screen; loading stays until a presenter callback picks content, empty or retry.
        mStateView.showLoading();
        // The result comes back through showRefreshExchanges, which also ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mListener != null)
                mListener.onUpdateRedPot();
            mPresenter.refreshExchange(mIdentity, mPhases);
        });
        // The result comes back through showMoreExchanges, which ends the load-more animation.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mListener != null)
                mListener.onUpdateRedPot();
            mPresenter.loadMoreExchange(mIdentity, mPhases);
        });
    }

    /**
     * Called by the ViewPager when pages change; isAdded skips the load while the fragment is not
     * attached, and onResume covers that case later through the stored flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (isAdded()) {
                mPresenter.loadExchange(mIdentity, mPhases);
                if (mListener != null)
                    mListener.onUpdateRedPot();
            }
        }
    }

    /**
     * Reloads the visible page each time it resumes, for example after coming back from a screen
     * opened from a row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            mPresenter.loadExchange(mIdentity, mPhases);
            if (mListener != null)
                mListener.onUpdateRedPot();
        }
    }

    /**
     * Runs after a presenter action succeeds; autoRefresh starts a refresh so the changed order
     * shows its new state.
     */
    @Override
    public void showSuccess(String msg) {
        ToastUtil.shortToast(msg);
        refreshLayout.autoRefresh();
        if (mListener != null)
            mListener.onUpdateRedPot();
    }

    /**
     * Error path: ends any running refresh and shows the retry layout, even when rows were on
     * screen before.
     */
    @Override
    public void showMessage(String event) {
        ToastUtil.shortToast(event);
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (mStateView != null)
            mStateView.showRetry();
    }

    /**
     * Replaces the whole list with the new page; null or empty input leaves the list empty and
     * leads to the empty layout.
     */
    @Override
    public void showExchanges(List<ViewExchangeListResponseDTOs.DtosBean> dtos) {
        if (!mList.isEmpty()) mList.clear();
        if (dtos != null && !dtos.isEmpty()) {
            mList.addAll(dtos);
        }
        // The adapter is null only on the first result; it is set up once with its layout manager,
        // spacing and click handlers, and later results just notify it.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Keys read by RecyclerViewSpacesItemDecoration; only the bottom gap is non-zero,
            // which spaces the rows apart.
            HashMap<String, Integer> decoration = new HashMap<>();
            decoration.put("top_decoration", 0);
            decoration.put("bottom_decoration", 20);
            decoration.put("left_decoration", 0);
            decoration.put("right_decoration", 0);
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
            mAdapter = new OrderAdapter(getContext(), mList, R.layout.item_exchange_order_layout);
            mAdapter.setIdentity(mIdentity);
            mAdapter.setOnOrderClickListener(new OrderAdapter.OnOrderClickListener() {
                @Override
                public void onPhoneClick(String phone) {
                    // Stored before the permission check, because when permission has to be
                    // requested the number is read later by callPhone from
                    // onRequestPermissionsResult.
                    tellPhoneNum = phone;
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // When a rationale should be shown, only a toast appears and no request is
                        // made; otherwise the request uses MY_PERMISSIONS_REQUEST_CALL_PHONE so
                        // the result can be matched.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                            ToastUtil.longToast("请授权！");
                        } else
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        //申请授权，第二个参数为要申请的权限，第三个参数为requestCode 跟onRequestPermissionsResult方法中的第一个参数一致。
                    } else {
                        callPhone();
                    }
                }

                @Override
                public void onSignContract(String exchangeId, String goodsId, boolean canEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exchangeId", exchangeId);
                    bundle.putString("quotationId", goodsId);
                    bundle.putString("identity", mIdentity);
                    bundle.putBoolean("buyerNeedEdit", canEdit);
                    skipWithExtra(ElectronicContractActivity.class, bundle);
                }

                @Override
                public void onShowContract(String exchangeId, String h5Link) {
                    // An empty or null link stops here with a toast and nothing is opened.
                    if (TextUtils.isEmpty(h5Link)) {
                        ToastUtil.shortToast("电子合同H5页面地址获取失败");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", h5Link);
                    bundle.putString("title", getString(R.string.electronic_contract));
                    skipWithExtra(WebActivity.class, bundle);
                }

                @Override
                public void onShowAndEditContract(String exchangeId, String quotationId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exchangeId", exchangeId);
                    bundle.putString("quotationId", quotationId);
                    bundle.putString("identity", mIdentity);
                    bundle.putBoolean("showAndEdit", true);
                    skipWithExtra(ElectronicContractActivity.class, bundle);
                }

                @Override
                public void onPayClick(String exchangeId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exchangeId", exchangeId);
                    skipWithExtra(PayGuaranteesActivity.class, bundle);
                }

                @Override
                public void onEvaluateClick(boolean evaluated, String exchangeId) {
                    // A click on an order that is already evaluated does nothing.
                    if (!evaluated) {
                        Bundle bundle = new Bundle();
                        bundle.putString("exchangeId", exchangeId);
                        skipWithExtra(EvaluateTabActivity.class, bundle);
                    }
                }

                @Override
                public void onSendDispute(String exchangeId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exchangeId", exchangeId);
                    bundle.putString("identity", mIdentity);
                    skipWithExtra(DisputeTypeListActivity.class, bundle);
                }

                @Override
                public void onViewDispute(String exchangeId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exchangeId", exchangeId);
                    bundle.putString("identity", mIdentity);
                    skipWithExtra(DisputeInfoActivity.class, bundle);
                }

                @Override
                public void onCancelDispute(String exchangeId) {
                    // Only the positive button has a listener; choosing it closes the dialog and
                    // asks the presenter to cancel the dispute.
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("是否取消争议？");
                    enterDialog.setMsg("取消后至待成交页面查看改订单");
                    enterDialog.setPositiveLabel("是");
                    enterDialog.setNegativeLabel("否");
                    enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.cancelDispute(exchangeId);
                    });
                    enterDialog.show(getChildFragmentManager(), TAG);
                }

                @Override
                public void onBargainClick(String exchangeId) {
                    // Confirms before calling confirmExchange; the dialog message warns about the
                    // guarantee money, and the call happens only on the positive button.
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("是否成交？");
                    enterDialog.setMsg("对方点击成交后，将退还担保诚信金");
                    enterDialog.setPositiveLabel("是");
                    enterDialog.setNegativeLabel("否");
                    enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.confirmExchange(exchangeId);
                    });
                    enterDialog.show(getChildFragmentManager(), TAG);
                }

                @Override
                public void onReSelectBuyerClick(int goodsId) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId", goodsId);
                    skipWithExtra(GoodsQuotationUserActivity.class, bundle);
                }

                @Override
                public void onRePutawayClick(int goodsId) {
                    // Relisting happens only after the positive button, through presenter
                    // onReshelf, whose outcome arrives in reshelfSuccess or reshelfError.
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("提示");
                    enterDialog.setMsg("是否直接重新上架？");
                    enterDialog.setPositiveLabel("是");
                    enterDialog.setNegativeLabel("否");
                    enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.onReshelf(goodsId);
                    });
                    enterDialog.show(getChildFragmentManager(), TAG);
                }
            });
            // The row click listener is set after the adapter is attached, once, together with the
            // other handlers.
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
        } else {
            // Enough because mList is the adapter's own list and has already been refilled above.
            mAdapter.notifyDataSetChanged();
        }
        // Chooses the content or empty layout from the final list, e.g. a response of zero rows
        // shows the empty layout with its refresh button.
        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    /**
     * Same replacement as showExchanges, but it never builds the adapter; if showExchanges has not
     * run yet, only mList and the state view change.
     */
    @Override
    public void showRefreshExchanges(List<ViewExchangeListResponseDTOs.DtosBean> dtos) {
        if (!mList.isEmpty()) mList.clear();
        if (dtos != null && !dtos.isEmpty()) {
            mList.addAll(dtos);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh animation that started this load.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    /**
     * Appends one page; a null or empty page leaves the list and state view as they are but still
     * ends the load-more animation.
     */
    @Override
    public void showMoreExchanges(List<ViewExchangeListResponseDTOs.DtosBean> dtos) {
        if (dtos != null && !dtos.isEmpty()) {
            mList.addAll(dtos);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    /**
     * Same handling as showSuccess: toast, automatic refresh, then a count update.
     */
    @Override
    public void reshelfSuccess(String msg) {
        ToastUtil.shortToast(msg);
        refreshLayout.autoRefresh();
        if (mListener != null)
            mListener.onUpdateRedPot();
    }

    /**
     * Only a toast; the list and state view stay unchanged.
     */
    @Override
    public void reshelfError(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Reads the row's bean from the adapter data by position; rows with a null bean or no exchange
     * do nothing, otherwise the car id goes in as "orderId" with the whole bean as a Parcelable.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, datas, position) -> {
        ViewExchangeListResponseDTOs.DtosBean bean = (ViewExchangeListResponseDTOs.DtosBean) datas.get(position);
        if (bean != null && bean.getExchange() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", bean.getExchange().getCarId());
            bundle.putParcelable("dtosBean", bean);
            bundle.putString("identity", mIdentity);
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            // Gives the extras a class loader that can rebuild the Parcelable DtosBean when the
            // Bundle is read.
            intent.setExtrasClassLoader(OrderDetailActivity.class.getClassLoader());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    /**
     * Request code sent with the CALL_PHONE request and matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    private String tellPhoneNum;

    //拨打电话
    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        if (!TextUtils.isEmpty(tellPhoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tellPhoneNum));//调用打电话界面
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }
    }

    /**
     * Only the CALL_PHONE request code is handled; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许
                    callPhone();
                } else {
                    // Covers both a denied grant and a cancelled request with empty result arrays.
                    ToastUtil.longToast("授权失败！");   //拒绝
                }
                break;
        }
    }

    /**
     * Implemented by OrderInProgressFragment, which reloads the unread counts for every tab when
     * this is called.
     */
    public interface OnScrollItemListener {
        void onUpdateRedPot();
    }
}
