/*
 * Shows a paged list of bid goods and lets the user bid on a row or delete its bid record. init
 * wires the state view, pull-to-refresh and load-more to the presenter, and the presenter answers
 * through the view methods here, which rewrite mData in place because the adapter holds that same
 * list. A bid goes through three steps: the row button stores the chosen row in selectBuyGoods and
 * requests bid info, showUserGoodsBidInfo opens a price dialog that checks the entered price
 * against a floor, and saveGoodsBidInfo reports back through showSaveBid. After saving or
 * deleting, the whole list is reloaded.
 */
package com.welnora.youcar.ctob.has_bid_cars;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.HasBidCarAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.util.NumberUtil;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HasBidCarsActivity extends BaseBackActivity<HasBidCarsPresenter, HasBidCarsContract.IHasBidCarsView>
        implements HasBidCarsContract.IHasBidCarsView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private StateView mStateView;
    /**
     * Passed to the adapter as its backing list, so the show methods only clear it and add to it,
     * then notify; replacing the reference would detach the list from the adapter.
     */
    private List<BuyGoodsBean> mData = new ArrayList<>();
    private HasBidCarAdapter mAdapter;

    //竞价车辆
    private BidCarDetailItem.BuyGoodsBean selectBuyGoods;

    @Override
    protected int getStrRes() {
        return R.string.text_has_bid_cars;
    }

    @Override
    protected int getLayoutId() {
        // The layout of the hall-selling screen is reused; it supplies recyclerView and
        // refreshLayout.
        return R.layout.activity_hall_selling;
    }

    @Override
    protected HasBidCarsPresenter createPresenter() {
        return MVPFactory.createPresenter(HasBidCarsPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        // Setting the three resources first lets showRetry and showEmpty below build those views
        // so their buttons can get listeners; both states are shown only for that purpose, and
        // showLoading at the end of init replaces them.
        mStateView.setLoadingResource(R.layout.view_loading);
        //加了wifi没网络的空白页面
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        //空页面，点击刷新
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList());
        // Pull-to-refresh results come back through showRefreshList and load-more results through
        // showMoreList, and each of those stops its own spinner.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.refreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> mPresenter.loadMoreList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new HasBidCarAdapter(this, mData, R.layout.item_bid_layout);
        recyclerView.setAdapter(mAdapter);
        // listListener is a field initializer, so it is already set when init runs.
        mAdapter.setOnItemClickListener(listListener);
        mAdapter.setOnItemClickBtnListener(new HasBidCarAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View view, int position) {
                //我要投标，已结束的车辆则删除投标记录
                BuyGoodsBean buyGoodsBean = mAdapter.getItem(position);
                // For goods status 999, 601 or 605 the button deletes the bid record after a
                // confirmation dialog instead of starting a bid.
                if (buyGoodsBean.getGoodsStatus() == 999 || buyGoodsBean.getGoodsStatus() == 601 ||buyGoodsBean.getGoodsStatus() == 605){
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("亲，您要删除该条投标记录么");
                    dialog.setPositiveLabel("删除");
                    dialog.setNegativeLabel("暂不");
                    dialog.setPositiveListener((dialog1, which) -> {
                        dialog1.dismiss();
                        // The presenter deletes the record by goodsBidId, and on success
                        // showDelMsg reloads the list.
                        mPresenter.delUserBuyGoodsBid(buyGoodsBean.getGoodsBidId());
                    });
                    dialog.show(getSupportFragmentManager(), "HasBidCarsActivity");
                }else {
                    // Bid-count limits: with no store, a count of 2 or more calls toOpenStore;
                    // with a store at level 2, a count of 3 or more does. A null count never
                    // blocks, and a store at any other level is not limited here.
                    if (!SpUtil.isHaveStore()&&buyGoodsBean.getUserBidCount()!=null&&buyGoodsBean.getUserBidCount()>=2) {
                        toOpenStore();
                    } else if (SpUtil.isHaveStore()&&SpUtil.getSotreLevel()==2&&buyGoodsBean.getUserBidCount()!=null&&buyGoodsBean.getUserBidCount()>=3) {
                        toOpenStore();
                    } else {
                        // The row is kept because the bid-info reply arrives later in
                        // showUserGoodsBidInfo, which receives no row; a second tap before the
                        // reply overwrites it.
                        selectBuyGoods = buyGoodsBean;
                        mPresenter.getUserGoodsBidInfo(buyGoodsBean.getGoodsId(), buyGoodsBean.getCircleId());
                    }
                }
            }

            @Override
            public void onMineBid(View view, int position) {

            }

            @Override
            public void onBidBtnClick2(View view, int position) {
                //已经投标
                BidCarDetailItem.BuyGoodsBean buyGoodsBean = mAdapter.getItem(position);
                // The second button skips the dialog and opens MineBidActivity for the existing
                // goodsBidId.
                Bundle bundle = new Bundle();
                bundle.putInt("goodsBidId", buyGoodsBean.getGoodsBidId());
                skipWithExtra(MineBidActivity.class, bundle);
            }
        });
        // The loading view stays until the first reply arrives in showList or fail.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void fail() {
        // Rows that are already shown stay visible after a failed load; the empty view appears
        // only when nothing was loaded.
        ToastUtil.shortToast("获取数据失败");
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<BuyGoodsBean> mListModel) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        // A null or empty page leaves mData empty, so the empty view is shown below.
        if (mListModel != null && !mListModel.isEmpty() && mListModel.size() > 0) {
            mData.addAll(mListModel);
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<BuyGoodsBean> mListModel) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (mListModel != null && !mListModel.isEmpty()) {
            mData.addAll(mListModel);
        }
        mAdapter.notifyDataSetChanged();
        // The refresh spinner is stopped only if it is running, since the list can also be
        // refreshed without a pull.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<BuyGoodsBean> mListModel) {
        // An empty page leaves the list unchanged, but the load-more spinner is still stopped so
        // the footer does not hang.
        if (mListModel != null && !mListModel.isEmpty()) {
            mData.addAll(mListModel);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showSaveBid(String msg, Integer goodsBidId) {
        // After a successful bid, the list is reloaded and the detail screen opens for the
        // goodsBidId the presenter returned.
        ToastUtil.shortToast("投标成功");
        mPresenter.loadList();
        //跳转至投标详情
        Bundle bundle = new Bundle();
        bundle.putInt("goodsBidId", goodsBidId);
        skipWithExtra(MineBidActivity.class, bundle);
    }

    @Override
    public void showDelMsg() {
        ToastUtil.shortToast("删除成功");
        mPresenter.loadList();
    }

    @Override
    public void showUserGoodsBidInfo(GoodsBidInfo bidInfo) {
        // Relies on selectBuyGoods being set by the row button; if it is null, openConfirmDialog
        // only shows a toast.
        openConfirmDialog(selectBuyGoods, bidInfo);
    }

    /**
     * 打开对话框
     */
    private void openConfirmDialog(BidCarDetailItem.BuyGoodsBean buyGoods, GoodsBidInfo bidInfo) {
        // With no row there is nothing to bid on, so the else branch at the end only shows a
        // toast.
        if (buyGoods != null) {
            CustomDialog dialog = new CustomDialog(this,
                    R.style.dialog, R.layout.dialog_custom_bid_new);
            dialog.show();
            TextView carModeName = dialog.findViewById(R.id.carModelName);
            carModeName.setText(buyGoods.getCarModelName());
            TextView cancel = dialog.findViewById(R.id.cancel);
            TextView ok = dialog.findViewById(R.id.ok);
            EditText etPrice = dialog.findViewById(R.id.etPrice);
            EditText etRemark = dialog.findViewById(R.id.etRemark);
            TextView tvBeginBidPrice = dialog.findViewById(R.id.tvBeginBidPrice);
            TextView tvMaxPrice = dialog.findViewById(R.id.tvMaxPrice);
            LinearLayout linearMaxPrice = dialog.findViewById(R.id.linearMaxPrice);
            TextView tvMarkUp = dialog.findViewById(R.id.tvMarkUp);
            TextView tvMyBidPrice = dialog.findViewById(R.id.tvMyBidPrice);//我的投标价
            if (bidInfo!=null){
                // A price of zero means there is no price, so its line stays hidden. Prices are in
                // units of ten thousand yuan (for example 12.5 shows as "12.50万元"), while markUp
                // is in yuan.
                if (bidInfo.getUserTopBidPrice()!=0){
                    tvBeginBidPrice.setVisibility(View.VISIBLE);
                    tvBeginBidPrice.setText(String.format(Locale.CHINA,"您的上次报价 %.2f万元",bidInfo.getUserTopBidPrice()));
                }
                if (bidInfo.getTopBidPrice()!=0){
                    linearMaxPrice.setVisibility(View.VISIBLE);
                    tvMaxPrice.setText(String.format(Locale.CHINA,"%.2f万元",bidInfo.getTopBidPrice()));
                }
                if (bidInfo.getMarkUp()!=null){
                    tvMarkUp.setVisibility(View.VISIBLE);
                    tvMarkUp.setText(String.format(Locale.CHINA,"车辆加价幅度 %s元",bidInfo.getMarkUp()));
                }
            }else{
                tvBeginBidPrice.setVisibility(View.GONE);
                linearMaxPrice.setVisibility(View.GONE);
                tvMarkUp.setVisibility(View.GONE);
            }
            //同步显示出价
            etPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Echoes the trimmed input into tvMyBidPrice with a yuan suffix, and clears it
                    // when the input is blank.
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        tvMyBidPrice.setText("");
                    } else {
                        tvMyBidPrice.setText(String.format(Locale.CHINA,"%s元",etPrice.getText().toString().trim()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        ToastUtil.shortToast("请输入金额");
                        return;
                    }
                    // intPrice is the bid in yuan as returned by NumberUtil.formatPrice; it must
                    // have at least four digits, so 999 is rejected and 1000 passes.
                    Integer intPrice=NumberUtil.formatPrice(etPrice.getText().toString().trim());//出价 元单位
                    if (String.valueOf(intPrice).length()<4){
                        ToastUtil.shortToast("最少输入4位金额");
                        return;
                    }else {
                        // The floor is chosen in this order: the top bid plus markUp if a top bid
                        // exists, otherwise the user's last bid plus markUp, otherwise shootPrice.
                        // Example: a top bid of 12.5 gives 125000 yuan, and a markUp of 500 makes
                        // the floor 125500, so a bid of 125000 is refused.
                        if (bidInfo!=null&&bidInfo.getTopBidPrice()!=0){
                            // The product is cast to int, which drops any fraction of a yuan
                            // before markUp is added.
                            Integer topBidPrice=(int)(bidInfo.getTopBidPrice()*10000); //最高金额
                            if (bidInfo.getMarkUp()!=null){
                                topBidPrice=topBidPrice+bidInfo.getMarkUp();
                            }
                            if (intPrice<topBidPrice) {
                                ToastUtil.shortToast("投标价不可小于"+ NumberUtil.deciMal(topBidPrice,10000)+"万元");
                                return;
                            }
                        }else {
                            // The user's own last bid is used only when there is no top bid.
                            if (bidInfo!=null&&bidInfo.getUserTopBidPrice()!=0){
                                Integer topBidPrice=(int)(bidInfo.getUserTopBidPrice()*10000); //我最高金额
                                if (bidInfo.getMarkUp()!=null){
                                    topBidPrice=topBidPrice+bidInfo.getMarkUp();
                                }
                                if (intPrice<topBidPrice) {
                                    ToastUtil.shortToast("投标价不可小于"+ NumberUtil.deciMal(topBidPrice,10000)+"万元");
                                    return;
                                }
                            }else {
                                // The last fallback compares the raw input, parsed as a double,
                                // with shootPrice in yuan; a null or zero shootPrice means there
                                // is no minimum.
                                if (buyGoods.getShootPrice() != null&&buyGoods.getShootPrice()!=0) {
                                    double price = Double.parseDouble(etPrice.getText().toString().trim()); //出价 元单位
                                    double shootPrice = Double.parseDouble(String.valueOf(buyGoods.getShootPrice()));
                                    if (price < shootPrice) {
                                        ToastUtil.shortToast("投标价格不得低于" + shootPrice + "元");
                                        return;
                                    }
                                }
                            }
                        }

                    }
                    // The remark may have at most 30 characters after trimming, but the untrimmed
                    // text is what gets sent.
                    if (etRemark.getText().toString().trim().length()>30) {
                        ToastUtil.shortToast("最多输入30个字");
                        return;
                    }
                    Integer circleId = buyGoods.getCircleId();
                    // A null circleId or bidType is sent as 0, and the row's goodsBidId goes along
                    // with the bid. The dialog closes without waiting for the result, which
                    // arrives in showSaveBid.
                    mPresenter.saveGoodsBidInfo(buyGoods.getGoodsId(),circleId == null?0:circleId, intPrice,buyGoods.getBidType() != null ? buyGoods.getBidType() : 0, etRemark.getText().toString(),buyGoods.getGoodsBidId());
                    KeyboardUtils.hideKeyboard(etPrice);
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before dismissing so it does not stay open over the
                    // list.
                    KeyboardUtils.hideKeyboard(etPrice);
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtil.shortToast("暂无车辆信息，无法投标");
        }
    }

    /**
     * recycleview的点击事件
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, list, position) -> {
        //车辆详情
        BuyGoodsBean buyGoodsBean = (BuyGoodsBean) list.get(position);
        // Opens the detail screen for goodsId and passes BidCarDetailActivity's own constants
        // under the keys as spelled here, which that screen must match.
        if (buyGoodsBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", buyGoodsBean.getGoodsId());
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            bundle.putInt("hiddenBaoliujia", BidCarDetailActivity.hiddenBaoliujiaValue);
            skipWithExtra(BidCarDetailActivity.class, bundle);

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the adapter to cancel its timers, since it can outlive nothing after the activity
        // is gone.
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }
}
