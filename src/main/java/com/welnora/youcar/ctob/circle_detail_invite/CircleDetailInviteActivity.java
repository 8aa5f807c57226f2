/*
 * Shows one car circle's detail page: a header with the circle's name, tag, members and scrolling
 * notices, plus a pull-to-refresh list of cars open for bidding, all driven by an MVP presenter.
 * init reads circleId from the intent, wires the state view, the refresh and load-more handlers
 * and the adapter callbacks, then starts the first loadList. The presenter answers through the
 * show* view methods, which refill the shared mData list in place. Bidding takes two steps: a bid
 * button stores the chosen car in buyGoodsBean and requests bid info, then showUserGoodsBidInfo
 * opens a dialog that checks the price and saves the bid. Fee descriptions, deleting a bid record,
 * and failures that carry an errcode each end in a dialog or another screen.
 */
package com.welnora.youcar.ctob.circle_detail_invite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.HasBidCarCircleAdapter;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.btob.store.OpenStoreMergeActivity;
import com.welnora.youcar.ctob.bid_pay.BidPayActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.invite_member.InviteMemberActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.dialog.MultipleMaintenShareDialog;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.util.NumberUtil;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.bean.btob.CarCirclePay;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.CircleTradePriceVo;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 圈子详情
 */
public class CircleDetailInviteActivity extends BaseBackActivity<CircleDetailInvitePresenter, CircleDetailInviteContract.ICircleDetailInviteView> implements CircleDetailInviteContract.ICircleDetailInviteView {

    /**
     * Fragment tag for the dialogs shown here, and the name of this screen's tag.
     */
    private static final String TAG = "CircleDetailInviteActivity";
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    @BindView(R.id.title_back_tv_center)
    TextView title_back_tv_center;

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.ivShareQrcode)
    ImageView ivShareQrcode;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvServiePrice)
    TextView tvServiePrice;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.linearNotify)
    LinearLayout linearNotify;
    @BindView(R.id.linearMember)
    LinearLayout linearMember;
    @BindView(R.id.tvQrcode)
    TextView tvQrcode;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled from the "circleId" extra and left null when that key is absent; it is passed to
     * every list, bid and fee request.
     */
    private Integer circleId;
    /**
     * The same list instance is given to the adapter, so the show* methods clear and add to it in
     * place and then notify; replacing the reference would detach it from the adapter.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();
    private HasBidCarCircleAdapter mAdapter;
    /**
     * Wraps refreshLayout so the list area can switch between loading, retry, empty and content
     * views; the show methods null-check it before use.
     */
    private StateView mStateView;
    /**
     * Stays null until showCircleDetail receives data; getCenterStr and the share button read it.
     */
    CarCircle carCircle;

    @Override
    protected CircleDetailInvitePresenter createPresenter() {
        return MVPFactory.createPresenter(CircleDetailInvitePresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_index;
    }

    /**
     * Sets the fixed visibility of the header views, then hooks up loading, paging and row
     * actions; the initial request is sent only after all listeners exist.
     */
    @Override
    protected void init() {
        super.init();
        ivTag.setVisibility(View.VISIBLE);
        tvLevel.setVisibility(View.GONE);
        tvServiePrice.setVisibility(View.VISIBLE);
        // Without the extra, circleId stays null and later requests pass null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("circleId")) {
            circleId = bundle.getInt("circleId", 0);
        }
        //公告
        linearNotify.setVisibility(View.VISIBLE);
        ivShareQrcode.setVisibility(View.INVISIBLE);
        //成员
        linearMember.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
        tvNickname.setVisibility(View.INVISIBLE);
        titleBackTvRight.setVisibility(View.GONE);
        titleBackTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.top_share_white, 0, 0, 0);

        tvQrcode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.top_share_white, 0, 0, 0);

        // The retry and empty layouts are shown once here only to get their buttons and attach
        // reload listeners; showLoading at the end of init replaces them before any data arrives.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.loadList(circleId));
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> mPresenter.loadList(circleId));

        // Pull-to-refresh is answered by showRefreshList and load-more by showMorehList, and each
        // of those ends its own animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(circleId));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(circleId));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new HasBidCarCircleAdapter(this, mData, R.layout.item_buy_car);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // Button callbacks for a row, resolved through mAdapter.getItem with the clicked position.
        mAdapter.setOnItemClickBtnListener(new HasBidCarCircleAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View view, int position) {
                BidCarDetailItem.BuyGoodsBean carBean = mAdapter.getItem(position);
                // Goods status 999 turns the bid button into a delete action; once the presenter
                // confirms the deletion, showDelMsg reloads the list.
                if (carBean.getGoodsStatus() == 999) {
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("提示");
                    enterDialog.setMsg("亲，您要删除该条投标记录么");
                    enterDialog.setPositiveLabel("删除");
                    enterDialog.setNegativeLabel("暂不");
                    enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.delUserBuyGoodsBid(carBean.getGoodsBidId());

                    });
                    enterDialog.show(getSupportFragmentManager(), "HasBidCarsActivity");
                } else {
                    // Real-name proof is checked before any bid-count logic, so an unproven user
                    // only gets the prompt to go and prove.
                    if (!SpUtil.isProve()) {
                        //未实名认证，提示实名
                        EnterDialog enterDialog = new EnterDialog();
                        enterDialog.setTitle("提示");
                        enterDialog.setMsg("投标前请先实名认证");
                        enterDialog.setPositiveLabel("去认证");
                        enterDialog.setNegativeLabel("取消");
                        enterDialog.setPositiveListener((dialog, which) -> {
                            dialog.dismiss();
                            skipTo(UserProveActivity.class);
                        });
                        enterDialog.show(getSupportFragmentManager(), TAG);
                        return;
                    }
                    // A null count and a count of 1 take the same path; the row must be stored in
                    // buyGoodsBean before the request, because showUserGoodsBidInfo reads the
                    // field rather than a parameter. A count of 2 only shows a toast, and any
                    // other value does nothing.
                    if (carBean.getUserBidCount() == null) {
                        buyGoodsBean = carBean;
                        mPresenter.getUserGoodsBidInfo(carBean.getGoodsId(), circleId);
                    } else if (carBean.getUserBidCount() == 1) {
                        buyGoodsBean = carBean;
                        mPresenter.getUserGoodsBidInfo(carBean.getGoodsId(), circleId);
                    } else if (carBean.getUserBidCount() == 2) {
                        ToastUtil.shortToast("您的两次投票次数已经用完");
                    }
                }
            }

            @Override
            public void onBidBtnClick2(View view, int position) {
                // Opens the user's own bid record for this row by its goodsBidId.
                BidCarDetailItem.BuyGoodsBean carBean = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("goodsBidId", carBean.getGoodsBidId());
                skipWithExtra(MineBidActivity.class, bundle);
            }

            @Override
            public void onMineBid(View view, int position) {
                BidCarDetailItem.BuyGoodsBean item = mAdapter.getItem(position);
                // Returns quietly when the row or its bid id is missing, because the bid id is put
                // into the Bundle as a primitive int.
                if (item == null || item.getGoodsBidId() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("goodsBidId", item.getGoodsBidId());
                skipWithExtra(MineBidActivity.class, bundle);
            }
        });
        // The first load shows the loading view; showList or showFail replaces it.
        mStateView.showLoading();
        mPresenter.loadList(circleId);
    }

    /**
     * Asks for the circle's fee description only once circleId is known; the answer comes back
     * through showCircleChargedes and then showCustomer.
     */
    @OnClick(R.id.tvServiePrice)
    public void onClickService(View view) {
        switch (view.getId()) {
            case R.id.tvServiePrice:
                if (circleId == null) {
                    return;
                }
                mPresenter.getCircleChargesdes(circleId);
                break;
            default:
        }
    }


    /**
     * Shared display for fee text from both showCircleTradePrice and showCircleChargedes; null or
     * empty text shows a toast instead of the dialog.
     */
    public void showCustomer(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            final CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_service_price);
            customDialog.show();
            TextView tvDes = customDialog.findViewById(R.id.tvDes);
            tvDes.setText(msg);
            ImageView imageView = customDialog.findViewById(R.id.btnOk);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
        } else {
            ToastUtil.shortToast("暂无本厅佣金信息哦~");
        }
    }

    /**
     * Builds one line per price tier from levels 1, 2 and 3, and ignores any other level. A tier
     * missing from the list keeps amount 0 and an empty line.
     */
    @Override
    public void showCircleTradePrice(List<CircleTradePriceVo.CircleTradePrice> circleTradePrice) {
        Integer tradeServeMoney1 = 0, tradeServeMoney2 = 0, tradeServeMoney3 = 0;
        String msg = "",tradeServeMoney1Str="",tradeServeMoney2Str="",tradeServeMoney3Str="";

        if (circleTradePrice != null) {
            for (CircleTradePriceVo.CircleTradePrice tradePrice : circleTradePrice) {
                if (tradePrice.getTradePriceLevel() == 1) {
                    tradeServeMoney1Str = "成交价<10万元，服务费：" + tradePrice.getTradeServeMoney() + "元/辆\n";
                    tradeServeMoney1 = tradePrice.getTradeServeMoney();
                }
                if (tradePrice.getTradePriceLevel() == 2) {
                    tradeServeMoney2Str = "10万元<=成交价<20万元，服务费：" + tradePrice.getTradeServeMoney() + "元/辆\n";
                    tradeServeMoney2 = tradePrice.getTradeServeMoney();
                }
                if (tradePrice.getTradePriceLevel() == 3) {
                    tradeServeMoney3Str = "成交价>=20万元，服务费：" + tradePrice.getTradeServeMoney() + "元/辆";
                    tradeServeMoney3 = tradePrice.getTradeServeMoney();
                }
            }
            //3个都相等时只显示一个服务费
            if (!Objects.equals(tradeServeMoney1, tradeServeMoney2) || !Objects.equals(tradeServeMoney1, tradeServeMoney3) || !Objects.equals(tradeServeMoney2, tradeServeMoney3)) {
                msg = tradeServeMoney1Str+tradeServeMoney2Str+tradeServeMoney3Str;
            }else {
                // When all three amounts are 0, or the list is null, msg stays empty and
                // showCustomer shows the no-info toast.
                if (tradeServeMoney1 != 0 || tradeServeMoney2 != 0 || tradeServeMoney3 != 0) {
                    msg = "服务费：" + tradeServeMoney1 + "元/辆";
                }
            }
        }
        showCustomer(msg);
    }

    @Override
    public void showCircleChargedes(CircleChargesdes circleChargesdes) {
        // A null description object shows nothing at all, while an empty description text leads to
        // the toast.
        if (circleChargesdes != null) {
            showCustomer(circleChargesdes.getChargesDes());
        }
    }

    /**
     * Car chosen by the last bid button tap; it is written in the adapter callback and read when
     * the bid info arrives.
     */
    private BidCarDetailItem.BuyGoodsBean buyGoodsBean;

    @Override
    public void showUserGoodsBidInfo(GoodsBidInfo goodsBidInfo) {
        // Pairs the stored row with the bid info just returned; if no row was stored,
        // openConfirmDialog shows a toast instead.
        openConfirmDialog(buyGoodsBean, goodsBidInfo);
    }

    /**
     * Builds and shows the bid dialog, fills in earlier prices when they exist, mirrors the typed
     * price live, and validates on confirm before saving.
     */
    private void openConfirmDialog(BidCarDetailItem.BuyGoodsBean buyGoodsBean, GoodsBidInfo goodsBidInfo) {
        if (buyGoodsBean == null) {
            ToastUtil.shortToast("暂无车辆信息，无法投标");
            return;
        }
        final CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_new);
        customDialog.show();
        TextView tvCarModelName = customDialog.findViewById(R.id.carModelName);
        tvCarModelName.setText(buyGoodsBean.getCarModelName());
        final TextView cancelTv = customDialog.findViewById(R.id.cancel);
        final TextView okTv = customDialog.findViewById(R.id.ok);
        final EditText etPrice = customDialog.findViewById(R.id.etPrice);
        final EditText etRemark = customDialog.findViewById(R.id.etRemark);
        final TextView tvBeginBidPrice = customDialog.findViewById(R.id.tvBeginBidPrice);
        final TextView tvMaxPrice = customDialog.findViewById(R.id.tvMaxPrice);
        final LinearLayout linearMaxPrice = customDialog.findViewById(R.id.linearMaxPrice);
        final TextView tvMarkUp = customDialog.findViewById(R.id.tvMarkUp);
        final TextView tvMyBidPrice = customDialog.findViewById(R.id.tvMyBidPrice);
        // The user's last bid, the current top bid and the markup appear only when nonzero or
        // non-null; with null info all three are hidden.
        if (goodsBidInfo != null) {
            if (goodsBidInfo.getUserTopBidPrice() != 0) {
                tvBeginBidPrice.setVisibility(View.VISIBLE);
                tvBeginBidPrice.setText(String.format(Locale.CHINA, "您的上次报价 %.2f万元", goodsBidInfo.getUserTopBidPrice()));
            }
            if (goodsBidInfo.getTopBidPrice() != 0) {
                linearMaxPrice.setVisibility(View.VISIBLE);
                tvMaxPrice.setText(String.format(Locale.CHINA, "%.2f万元", goodsBidInfo.getTopBidPrice()));
            }
            if (goodsBidInfo.getMarkUp() != null) {
                tvMarkUp.setVisibility(View.VISIBLE);
                tvMarkUp.setText(String.format(Locale.CHINA, "车辆加价幅度 %s元", goodsBidInfo.getMarkUp()));
            }
        } else {
            tvBeginBidPrice.setVisibility(View.GONE);
            linearMaxPrice.setVisibility(View.GONE);
            tvMarkUp.setVisibility(View.GONE);
        }

        // Copies the trimmed input into tvMyBidPrice with a yuan suffix on every change, and
        // clears it when the input is blank.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    tvMyBidPrice.setText("");
                    return;
                }
                tvMyBidPrice.setText(String.format(Locale.CHINA, "%s元", etPrice.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks run in order (non-empty, at least four digits, minimum price, remark length); the
        // first failure shows a toast and keeps the dialog open.
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入金额");
                    return;
                }

                // The input is converted to an integer price; a result with fewer than four digits
                // is refused, so 999 fails and 1000 passes.
                Integer price = NumberUtil.formatPrice(etPrice.getText().toString().trim());
                if (String.valueOf(price).length() < 4) {
                    ToastUtil.shortToast("最少输入4位金额");
                    return;
                }

                // Prices from the bid info are in units of ten thousand yuan. A top bid of 12.5
                // with markup 500 gives base 125000 + 500 = 125500, so a price of 125400 is
                // refused. The cast to int drops any fraction.
                if (goodsBidInfo != null && goodsBidInfo.getTopBidPrice() != 0) {
                    Integer base = (int) (goodsBidInfo.getTopBidPrice() * 10000);
                    if (goodsBidInfo.getMarkUp() != null) {
                        base += goodsBidInfo.getMarkUp();
                    }
                    if (price < base) {
                        ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(base, 10000) + "万元");
                        return;
                    }
                } else if (goodsBidInfo != null && goodsBidInfo.getUserTopBidPrice() != 0) {
                    Integer base = (int) (goodsBidInfo.getUserTopBidPrice() * 10000);
                    if (goodsBidInfo.getMarkUp() != null) {
                        base += goodsBidInfo.getMarkUp();
                    }
                    if (price < base) {
                        ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(base, 10000) + "万元");
                        return;
                    }
                } else {
                    // With no earlier bids, the car's shoot price is the floor when it is set and
                    // nonzero; here the raw typed text is parsed as a double and compared.
                    if (buyGoodsBean.getShootPrice() != null && buyGoodsBean.getShootPrice() != 0) {
                        double shootPriceLocal = Double.parseDouble(etPrice.getText().toString().trim());
                        double shootPriceNet = Double.parseDouble(String.valueOf(buyGoodsBean.getShootPrice()));
                        if (shootPriceLocal < shootPriceNet) {
                            ToastUtil.shortToast("投标价格不得低于" + shootPriceNet + "元");
                            return;
                        }
                    }
                }

                // The trimmed remark may hold at most 30 characters.
                if (etRemark.getText().toString().trim().length() > 30) {
                    ToastUtil.shortToast("最多输入30个字");
                    return;
                }

                // Sends the bid with type 2 and circleId 0 when it is null; success comes back in
                // showSaveBid. The keyboard is hidden before the dialog closes.
                mPresenter.saveGoodsBidInfo(buyGoodsBean.getGoodsId(), circleId == null ? 0 : circleId, price, 2, etRemark.getText().toString());
                KeyboardUtils.hideKeyboard(etPrice);
                customDialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(etPrice);
                customDialog.dismiss();

            }
        });
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
    }

    /**
     * Before showCircleDetail has run, the default title is used; afterwards it is the circle
     * name.
     */
    @Override
    protected String getCenterStr() {
        if (carCircle != null) {
            return carCircle.getCircleName();
        }
        return "圈子详情";
    }

    @OnClick({R.id.ivShareQrcode})
    public void onClickShare(View view) {
        switch (view.getId()) {
            case R.id.ivShareQrcode:
                break;
            default:
                break;
        }
    }

    /**
     * tvMore opens the invite screen for this circle. tvQrcode builds a share dialog from
     * carCircle's name, template URL and share URL, which carCircle must already hold.
     */
    @OnClick({R.id.tvMore, R.id.tvQrcode})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tvMore:
                Bundle bundle = new Bundle();
                bundle.putInt("circleId", circleId);
                skipWithExtra(InviteMemberActivity.class, bundle);
                break;
            case R.id.tvQrcode:
                MultipleMaintenShareDialog dialog = new MultipleMaintenShareDialog();
                dialog.setShareInfo(carCircle.getCircleName(), carCircle.getCircleName(),
                        carCircle.getTemplateUrl(), carCircle.getShareUrl());
                dialog.show(getSupportFragmentManager(), TAG);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from loaded circle data and keeps it for the title and sharing; a null
     * circle leaves the header unchanged.
     */
    @Override
    public void showCircleDetail(CarCircle carCircle) {
        if (carCircle != null) {
            this.carCircle = carCircle;

            // Store level 1 and level 2 each show a different tag image; a null or other level
            // hides the tag.
            if (carCircle.getStoreLevel() != null && carCircle.getStoreLevel() == 1) {
                GlideUtil.setImageRes(this, R.drawable.bq_1, ivTag);
            } else if (carCircle.getStoreLevel() != null && carCircle.getStoreLevel() == 2) {
                GlideUtil.setImageRes(this, R.drawable.bq_0, ivTag);
            } else {
                ivTag.setVisibility(View.GONE);
            }
            GlideUtil.loadImg(this, carCircle.getTemplateUrl(), ivHead);
            title_back_tv_center.setText(carCircle.getCircleName());
            tvStoreName.setText(carCircle.getCircleName());

            tvNickname.setText("人数：" + carCircle.getPersonNum() + "人");

            // Joins member names with commas, so ["A", "B"] becomes "A,B" and is shown after the
            // members label.
            String members = "";
            if (carCircle.getCirclePerson() != null && !carCircle.getCirclePerson().isEmpty()) {
                for (String member : carCircle.getCirclePerson()) {
                    if (TextUtils.isEmpty(members)) {
                        members = member;
                    } else {
                        members = members + "," + member;
                    }
                }
            }
            // With no members, the more button is relabelled to add members and the address line
            // shows the no-members text.
            if (TextUtils.isEmpty(members)) {
                tvMore.setText("添加成员");
                members = "暂无成员";
            } else {
                members = "成员：" + members;
            }
            tvAddress.setText(members);

            // The marquee starts only when there are notices.
            if (carCircle.getNotice() != null && !carCircle.getNotice().isEmpty()) {
                marqueeView.startWithList(carCircle.getNotice());
            }
        }
    }

    /**
     * Replaces the whole list with a fresh first page and then shows the content view or the empty
     * view to match.
     */
    @Override
    public void showList(List<BidCarDetailItem.BuyGoodsBean> list) {
        if (!mData.isEmpty()) mData.clear();
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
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

    /**
     * Same replacement as showList, and it also stops the pull-to-refresh animation if it is
     * running.
     */
    @Override
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> list) {
        if (!mData.isEmpty()) mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends a further page; an empty or null page changes nothing but still ends the load-more
     * animation. The state view is left as it is.
     */
    @Override
    public void showMorehList(List<BidCarDetailItem.BuyGoodsBean> list) {
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    /**
     * Shows the empty view first, then decides what the message is: text containing "errcode" is
     * parsed with Gson as a CarCirclePay, and any other text is toasted as it is.
     */
    @Override
    public void showFail(String msg) {
        Log.d("showFail", "showFail1: " + msg);
        if (mStateView != null) {
            mStateView.showEmpty();
        }
        if (msg.contains("errcode")) {
            CarCirclePay pay = new Gson().fromJson(msg, CarCirclePay.class);
            Log.d("showFail", "showFail2: " + JSON.toJSONString(pay));
            Log.d("showFail", "showFail3: " + JSON.toJSONString(pay.getContent()));
            // Error code 55 offers the store-opening screen; both buttons of this dialog finish
            // this activity.
            if (pay.getErrcode() == 55) {
                Bundle bundle = new Bundle();
                String str = "";
                // Circle level 1 adds the onlyShowCeo flag for the store screen and uses the
                // CEO-store wording.
                if (pay != null
                        && pay.getContent() != null
                        && pay.getContent().getCircleLevel() != null
                        && pay.getContent().getCircleLevel() == 1) {
                    bundle.putBoolean("onlyShowCeo", true);
                    str = "您不是CEO店铺认证商家\n请先开通或者升级CEO店铺方可进入";
                } else {
                    str = "您不是店铺认证商家\n请开通店铺方可进入";
                }
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("");
                enterDialog.setMsg(str);
                enterDialog.setPositiveLabel("确定");
                enterDialog.setNegativeLabel("取消");
                enterDialog.setCanKeyBack(false);
                enterDialog.setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    skipWithExtra(OpenStoreMergeActivity.class, bundle);
                    finish();
                });
                enterDialog.setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                enterDialog.show(getSupportFragmentManager(), TAG);
            } else if (pay.getErrcode() == 30) {
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("");
                enterDialog.setMsg("该圈子需要支付门票" + pay.getContent().getCircleFee() + "元");
                enterDialog.setPositiveLabel("确定");
                enterDialog.setNegativeLabel("取消");
                enterDialog.setCanKeyBack(false);
                enterDialog.setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("circleId", circleId);
                    bundle.putString("payMoney", pay.getContent().getCircleFee());
                    bundle.putInt("from_type", 3);
                    skipWithExtra(BidPayActivity.class, bundle);
                    finish();
                });
                enterDialog.setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                enterDialog.show(getSupportFragmentManager(), TAG);
            } else {
                ToastUtil.shortToast(pay.getMessage());
            }
        } else {
            ToastUtil.shortToast(msg);
        }
    }

    /**
     * After a saved bid, opens the new bid record and reloads the list so the row shows the
     * updated state.
     */
    @Override
    public void showSaveBid(Integer goodsBidId) {
        ToastUtil.shortToast("投标成功");
        Bundle bundle = new Bundle();
        bundle.putInt("goodsBidId", goodsBidId);
        skipWithExtra(MineBidActivity.class, bundle);
        mPresenter.loadList(circleId);
    }

    @Override
    public void showDelMsg() {
        ToastUtil.shortToast("删除成功");
        mPresenter.loadList(circleId);
    }

    /**
     * A row tap opens the car detail screen with goodsId, the hiddenBaoliujia value taken from
     * BidCarDetailActivity, this circleId and bid type 2.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (holder, data, position) -> {
        BidCarDetailItem.BuyGoodsBean carBean = (BidCarDetailItem.BuyGoodsBean) data.get(position);
        if (carBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", carBean.getGoodsId());
            bundle.putInt("hiddenBaoliujia", BidCarDetailActivity.hiddenBaoliujiaValue);
            bundle.putInt("circleId", circleId);
            bundle.putInt("bidType", 2);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    };

    /**
     * Stops the adapter's timers when the screen goes away; mAdapter is null-checked in case init
     * never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }
}
