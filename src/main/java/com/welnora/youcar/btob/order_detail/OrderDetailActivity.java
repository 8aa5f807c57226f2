/*
 * Shows one car trade between a buyer and a seller on top of the car detail screen it extends,
 * adding the trade price, a status row and up to two action buttons. The launching intent supplies
 * the trade record (dtosBean) and the viewer's side (mIdentity), which init stores before hiding
 * the base screen's extra controls. When the base class delivers car details through loadBaseInfo,
 * the trade price is shown, and then setTime and setButton build the status row and the buttons
 * from the trade's phase, subphase and viewer side. Each button carries an integer tag that the
 * two click handlers map to a target screen or a confirm dialog, and most targets close this
 * screen.
 */
package com.welnora.youcar.btob.order_detail;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.contract.ElectronicContractActivity;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.detail.CarDetailPresenter;
import com.welnora.youcar.btob.dispute.DisputeTypeListActivity;
import com.welnora.youcar.btob.dispute_info.DisputeInfoActivity;
import com.welnora.youcar.btob.evaluate.EvaluateTabActivity;
import com.welnora.youcar.btob.pay.PayGuaranteesActivity;
import com.welnora.youcar.widget.DrawableTextView;
import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.util.DateUtils;

import java.util.Locale;

/**
 * Overrides the layout and init hooks, loadBaseInfo and showSuccess of the car detail screen; the
 * presenter used for trade actions is the inherited mPresenter.
 */
public class OrderDetailActivity extends CarDetailActivity {

    /**
     * Also used as the fragment tag for both confirm dialogs in onViewClick, so the two dialogs
     * share one tag.
     */
    private static final String TAG = "OrderDetailActivity";
    /**
     * None of these view fields is assigned in this class, yet init dereferences them right after
     * super.init(), so they must already be non-null at that point.
     */
    TextView basePriceTv, basePriceTipTv;
    Button wangBtn, viewBtn;
    ImageView topDetailIvStar;
    ConstraintLayout storeLayout;
    DrawableTextView chatBtn;
    LinearLayout phasesLayout;
    RecyclerView recommendRv;
    TextView recommendTitleTv;

    /**
     * The trade record from the intent extra "dtosBean". It stays null when that extra is absent,
     * and then loadBaseInfo shows only base car details and no button ever gets a tag.
     */
    private ViewExchangeListResponseDTOs.DtosBean dtosBean;
    /**
     * The viewer's side. Every branch below compares it only with "BUYER", so any other value
     * takes the seller branches, including null when the "identity" extra is missing.
     */
    private String mIdentity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quotation_detail;
    }

    @Override
    protected void init() {
        // Base setup runs first; the lines below read basePriceTipTv and the button fields, so
        // they rely on it having finished.
        super.init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The price label is switched to the deal-price text only when a trade record is
            // present; otherwise the base label stays.
            if (extras.containsKey("dtosBean")) {
                basePriceTipTv.setText("成交价:");
                dtosBean = extras.getParcelable("dtosBean");
            }
            if (extras.containsKey("identity")) {
                mIdentity = extras.getString("identity");
            }
        }

        // Both action buttons start hidden so that a screen without a trade record shows none;
        // setButton shows them again per phase, while the star, store block and recommendation
        // list stay hidden for good.
        wangBtn.setVisibility(View.GONE);
        viewBtn.setVisibility(View.GONE);
        topDetailIvStar.setVisibility(View.GONE);
        storeLayout.setVisibility(View.GONE);
        recommendRv.setVisibility(View.GONE);
        recommendTitleTv.setVisibility(View.GONE);
    }

    /**
     * 加载车辆信息
     */
    @Override
    public void loadBaseInfo(String identifyId, String seriesName, double quotationTotal, String colorName, String regAddress,
                             String categoryRemark, int listingYear, int mileage, String emissionStandard, int transmissionType,
                             int placesSeating, String carTypeName, int tankVolume, double originalPrice) {
        // Base car details are filled first; the trade overlay below only adds the price, status
        // row and buttons on top of them.
        super.loadBaseInfo(identifyId, seriesName, quotationTotal, colorName, regAddress,
                categoryRemark, listingYear, mileage, emissionStandard, transmissionType,
                placesSeating, carTypeName, tankVolume, originalPrice);

        // Without a trade record nothing trade-specific is drawn, so the buttons keep the hidden
        // state and missing tags set in init.
        if (dtosBean != null) {

            ViewExchangeListResponseDTOs.DtosBean.ExchangeBean exchange = dtosBean.getExchange();

            // Price is shown with two decimals and a ten-thousand-yuan unit in the China locale,
            // e.g. a trans price of 12.5 becomes "12.50万元". setTime must run before setButton,
            // because setButton may hide phasesLayout again after setTime made it visible.
            basePriceTv.setText(String.format(Locale.CHINA, "%.2f万元", exchange.getTransPrice()));

            //设置流程时间
            setTime(exchange);
            //设置操作按钮
            setButton(exchange);
        }
    }

    /**
     * 争议按钮点击
     */
    public void onWantViewClick(View view) {
        // Views whose tag is null or not an Integer are ignored, as are tags other than 1 and 2.
        // Tags are set only in setButton, which runs only when dtosBean is non-null, so the
        // dtosBean reads below are reached only with a record present.
        if (view.getTag() != null && view.getTag() instanceof Integer) {
            int param = (int) view.getTag();
            Bundle bundle = null;
            switch (param) {
                case 1://发起争议
                    bundle = new Bundle();
                    // Both cases pass the exchange id and the viewer's side to the dispute screen
                    // and then finish this one, so going back does not return to this trade
                    // screen.
                    bundle.putString("exchangeId", dtosBean.getExchange().getId());
                    bundle.putString("identity", mIdentity);
                    skipWithExtra(DisputeTypeListActivity.class, bundle);
                    finish();
                    break;
                case 2://查看争议
                    bundle = new Bundle();
                    bundle.putString("exchangeId", dtosBean.getExchange().getId());
                    bundle.putString("identity", mIdentity);
                    skipWithExtra(DisputeInfoActivity.class, bundle);
                    finish();
                    break;
            }
        }
    }

    /**
     * Dispatches viewBtn's tags 1 to 6 as set by setButton: sign contract, view and edit contract,
     * pay the guarantee, confirm the deal, cancel a dispute, evaluate. Untagged or non-Integer
     * tags do nothing.
     */
    public void onViewClick(View view) {
        if (view.getTag() != null && view.getTag() instanceof Integer) {
            int param = (int) view.getTag();
            Bundle bundle = null;
            switch (param) {
                case 1:
                    // The flag sent under "buyerNeedEdit" is false whenever the identity is
                    // "BUYER" and otherwise is the negation of the contract-locked flag; for
                    // example a seller viewing an unlocked contract sends true, and a seller
                    // viewing a locked one sends false.
                    boolean sellerNeedEdit = TextUtils.equals(mIdentity, "BUYER") ? false:
                            !dtosBean.isContractLocked();
                    bundle = new Bundle();
                    bundle.putString("exchangeId", dtosBean.getExchange().getId());
                    bundle.putString("quotationId", dtosBean.getExchange().getQuotationId());
                    bundle.putString("identity", mIdentity);
                    bundle.putBoolean("buyerNeedEdit", sellerNeedEdit);
                    skipWithExtra(ElectronicContractActivity.class, bundle);
                    finish();
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putString("exchangeId", dtosBean.getExchange().getId());
                    bundle.putString("quotationId", dtosBean.getExchange().getQuotationId());
                    bundle.putString("identity", mIdentity);
                    // Tag 2 is set only on the seller side after the seller has signed, and it
                    // opens the same contract screen with showAndEdit set to true instead of the
                    // edit flag.
                    bundle.putBoolean("showAndEdit", true);
                    skipWithExtra(ElectronicContractActivity.class, bundle);
                    finish();
                    break;
                case 3:
                    //付款
                    bundle = new Bundle();
                    // The payment screen gets only the exchange id, not the viewer's side.
                    bundle.putString("exchangeId", dtosBean.getExchange().getId());
                    skipWithExtra(PayGuaranteesActivity.class, bundle);
                    finish();
                    break;
                case 4:
                    //同意成交
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("是否成交？");
                    enterDialog.setMsg("对方点击成交后，将退还担保诚信金");
                    enterDialog.setPositiveLabel("是");
                    enterDialog.setNegativeLabel("否");
                    // Only the positive button gets a listener here. The cast requires mPresenter
                    // to be a CarDetailPresenter, otherwise the click throws ClassCastException.
                    enterDialog.setPositiveListener((dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        ((CarDetailPresenter) mPresenter).confirmExchange(dtosBean.getExchange().getId());
                    });
                    enterDialog.show(getSupportFragmentManager(), TAG);
                    break;
                case 5:
                    //取消争议
                    EnterDialog enterDialog2 = new EnterDialog();
                    enterDialog2.setTitle("是否取消争议？");
                    enterDialog2.setMsg("取消后至待成交页面查看改订单");
                    enterDialog2.setPositiveLabel("是");
                    enterDialog2.setNegativeLabel("否");
                    enterDialog2.setPositiveListener((dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        ((CarDetailPresenter) mPresenter).cancelDispute(dtosBean.getExchange().getId());
                    });
                    enterDialog2.show(getSupportFragmentManager(), TAG);
                    break;

                case 6:
                    // 去评价
                    bundle = new Bundle();
                    // Reached only for a buyer on a closed deal that has no evaluation yet and a
                    // seller store name; only the exchange id is passed on.
                    bundle.putString("exchangeId", dtosBean.getExchange().getId());
                    skipWithExtra(EvaluateTabActivity.class, bundle);
                    finish();
                    break;
            }
        }
    }

    /**
     * 设置流程时间
     */
    public void setTime(ViewExchangeListResponseDTOs.DtosBean.ExchangeBean exchange) {
        // A null exchange leaves phasesLayout untouched. Every branch adds views to phasesLayout
        // without removing earlier children, so each call appends another set.
        if (exchange != null) {
            // Contract-signing phase: a row of tip text, clock icon, live countdown and deadline
            // text, in that order, shown to both sides whatever the subphase.
            if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_WAITING_SIGN_CONTRACT")) {
                phasesLayout.setVisibility(View.VISIBLE);
                // One params object, wrap-content in both directions, is shared by every child
                // added in this branch.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tip, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText(R.string.please);
                    phasesLayout.addView(tv, params);
                }
                {
                    ImageView img = new ImageView(this);
                    img.setImageResource(R.drawable.icon_clock);
                    phasesLayout.addView(img, params);
                }
                {
                    // The countdown shows hours, minutes and seconds in size-12 text with suffixes
                    // in the theme color and no side margin around the suffixes.
                    CountdownView mCdv = new CountdownView(this);
                    DynamicConfig.Builder builder = new DynamicConfig.Builder();
                    int timeTextSize = 12;
                    int suffixTextSize = 12;
                    int suffixLrMargin = 0;
                    builder.setShowHour(true)//显示小时
                            .setShowMinute(true)
                            .setShowSecond(true);
                    int suffixGravity = 1;
                    builder.setSuffixGravity(suffixGravity)
                            .setSuffixLRMargin(suffixLrMargin);
                    int timeTextColor = getResources().getColor(R.color.themeColor);
                    int suffixTextColor = getResources().getColor(R.color.themeColor);
                    builder.setSuffixTextColor(suffixTextColor).setSuffixTextSize(suffixTextSize);

                    builder.setTimeTextColor(timeTextColor);
                    builder.setTimeTextSize(timeTextSize);

                    DynamicConfig dynamicConfig = builder.build();
                    mCdv.dynamicShow(dynamicConfig);
                    //告知距离结束还有多少毫秒
                    Long timeRange = exchange.getStartTime() + dtosBean.getMaxTradeDuration() - DateUtils.getCurrentLongTime();
                    // Remaining time in milliseconds is the trade's start time plus its maximum
                    // trade duration minus the current time; for example a start of 1,000,000, a
                    // duration of 3,600,000 and a current time of 2,000,000 give 2,600,000 ms,
                    // which shows as 43 minutes 20 seconds.
                    mCdv.start(timeRange);
                    // The countdown is added after the clock icon and before the trailing text, so
                    // the row reads as tip, icon, time left, deadline message.
                    phasesLayout.addView(mCdv, params);
                }
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    // The trailing text says the contract must be signed and the guarantee paid
                    // within the time shown, or the order expires.
                    tv.setText("内签订合同并支付担保诚信金，超时则订单失效");
                    phasesLayout.addView(tv, params);
                }
            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_WAITING_PAY_GUARANTEES")) {
                phasesLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tip, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText(R.string.please);
                    phasesLayout.addView(tv, params);
                }
                {
                    ImageView img = new ImageView(this);
                    img.setImageResource(R.drawable.icon_clock);
                    phasesLayout.addView(img, params);
                }
                {
                    CountdownView mCdv = new CountdownView(this);
                    DynamicConfig.Builder builder = new DynamicConfig.Builder();
                    int timeTextSize = 12;
                    int suffixTextSize = 12;
                    int suffixLrMargin = 0;
                    builder.setShowHour(true)//显示小时
                            .setShowMinute(true)
                            .setShowSecond(true);
                    int suffixGravity = 1;
                    builder.setSuffixGravity(suffixGravity)
                            .setSuffixLRMargin(suffixLrMargin);
                    int timeTextColor = getResources().getColor(R.color.themeColor);
                    int suffixTextColor = getResources().getColor(R.color.themeColor);
                    builder.setSuffixTextColor(suffixTextColor).setSuffixTextSize(suffixTextSize);

                    builder.setTimeTextColor(timeTextColor);
                    builder.setTimeTextSize(timeTextSize);

                    DynamicConfig dynamicConfig = builder.build();
                    mCdv.dynamicShow(dynamicConfig);
                    //告知距离结束还有多少毫秒
                    Long timeRange = exchange.getStartTime() + dtosBean.getMaxTradeDuration() - DateUtils.getCurrentLongTime();
                    // Same calculation as in the signing branch, so both phases count down to one
                    // deadline.
                    mCdv.start(timeRange);
                    phasesLayout.addView(mCdv, params);
                }
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText("内签订合同并支付担保诚信金，超时则订单失效");
                    phasesLayout.addView(tv, params);
                }
                // Once the row is built, it stays visible when both sides still owe the guarantee,
                // or when the viewer's own side still owes it; for the side that has already paid,
                // the row is hidden.
                if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BOTH_PAY_GUARANTEES")) {
                    phasesLayout.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(mIdentity, "BUYER")) {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BUYER_PAY_GUARANTEES")) {
                        phasesLayout.setVisibility(View.VISIBLE);
                    } else {
                        phasesLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_SELLER_PAY_GUARANTEES")) {
                        phasesLayout.setVisibility(View.VISIBLE);
                    } else {
                        phasesLayout.setVisibility(View.GONE);
                    }
                }
            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_WAITING_ALLOW")) {
                phasesLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tip, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText(R.string.please);
                    phasesLayout.addView(tv, params);
                }
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_calendar, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.themeColor));
                    // The automatic approval time comes from the trade record, not the exchange,
                    // and DateUtils formats it as a date-time string.
                    tv.setText(DateUtils.getLongToDateTime(dtosBean.getAutoAllowTime()));
                    phasesLayout.addView(tv, params);
                }
                {
                    TextView tv = new TextView(this);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText(R.string.order_tip_msg);
                    phasesLayout.addView(tv, params);
                }
            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_ALREADY_ALLOW")) {
                phasesLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                {
                    TextView tv = new TextView(this);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tip, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText("已成交");
                    phasesLayout.addView(tv, params);
                    // The layout's own gravity is centered here so that the single child sits in
                    // the middle; the multi-view branches keep the default gravity.
                    phasesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                }

            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_TIME_OUT")) {
                phasesLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                {
                    TextView tv = new TextView(this);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tip, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    tv.setText("超时取消");
                    phasesLayout.addView(tv, params);
                    phasesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_FAILED")) {
                phasesLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                {
                    TextView tv = new TextView(this);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tip, 0, 0,
                            0);
                    tv.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.drawable_padding5));
                    tv.setTextColor(getResources().getColor(R.color.tag_red));
                    // Shows the buyer-breach text only when the breaker is exactly "BUYER"; any
                    // other value, null included, shows the seller-breach text.
                    if (TextUtils.equals(dtosBean.getBreaker(), "BUYER")) {
                        tv.setText("买方违约 已下架");
                    } else {
                        tv.setText("卖方违约 已下架");
                    }

                    phasesLayout.addView(tv, params);
                    phasesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } else {
                // Any other phase, including the dispute phase, has no status row.
                phasesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置操作按钮
     */
    public void setButton(ViewExchangeListResponseDTOs.DtosBean.ExchangeBean exchange) {
        // Builds the buttons from phase, subphase and identity. The tags set on wangBtn here (1
        // and 2) are the ones onWantViewClick handles, and viewBtn's tags (1 to 6) are the ones
        // onViewClick handles. A null exchange leaves both buttons as init left them, hidden.
        if (exchange != null) {
            // Contract phase: the sign button with tag 1 appears when both sides or the viewer's
            // own side still need to sign, and only wangBtn is hidden.
            if (TextUtils.equals("EXCHANGE_STATUS_WAITING_SIGN_CONTRACT", exchange.getPhases())) {
                wangBtn.setVisibility(View.GONE);
                if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BOTH_SIGN_CONTRACT")) {
                    viewBtn.setText("签订电子合同");
                    viewBtn.setTag(1);
                    viewBtn.setVisibility(View.VISIBLE);
                    viewBtn.setBackgroundResource(R.drawable.btn_n);
                } else if (TextUtils.equals(mIdentity, "BUYER")) {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BUYER_SIGN_CONTRACT")) {
                        viewBtn.setText("签订电子合同");
                        viewBtn.setTag(1);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    } else {
                        // The buyer's disabled signed-state button gets no tag, and nothing in
                        // this class enables it again.
                        viewBtn.setText("已签订合同");
                        viewBtn.setBackgroundResource(R.drawable.btn_s);
                        viewBtn.setEnabled(false);
                        viewBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_SELLER_SIGN_CONTRACT")) {
                        viewBtn.setText("签订电子合同");
                        viewBtn.setTag(1);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    } else {
                        // A seller who has already signed can still open the contract through tag
                        // 2, while a buyer in the same state gets a disabled button.
                        viewBtn.setText("查看并修改电子合同");
                        viewBtn.setTag(2);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    }
                }
            } else if (TextUtils.equals("EXCHANGE_STATUS_WAITING_PAY_GUARANTEES", exchange.getPhases())) {
                wangBtn.setVisibility(View.GONE);
                if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BOTH_PAY_GUARANTEES")) {
                    viewBtn.setText("去付担保金");
                    viewBtn.setTag(3);
                    viewBtn.setVisibility(View.VISIBLE);
                    viewBtn.setBackgroundResource(R.drawable.btn_yellow);
                } else if (TextUtils.equals(mIdentity, "BUYER")) {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BUYER_PAY_GUARANTEES")) {
                        viewBtn.setText("去付担保金");
                        viewBtn.setTag(3);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_yellow);
                    } else {
                        viewBtn.setText("已支付");
                        viewBtn.setEnabled(false);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_s);
                    }
                } else {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_SELLER_PAY_GUARANTEES")) {
                        viewBtn.setText("去付担保金");
                        viewBtn.setTag(3);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_yellow);
                    } else {
                        viewBtn.setText("已支付");
                        viewBtn.setEnabled(false);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_s);
                    }
                }
            } else if (TextUtils.equals("EXCHANGE_STATUS_WAITING_ALLOW", exchange.getPhases())) {
                if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BOTH_ALLOW")) {
                    wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                    wangBtn.setText("发起争议");
                    wangBtn.setTag(1);
                    wangBtn.setVisibility(View.VISIBLE);
                    viewBtn.setText("成交");
                    viewBtn.setTag(4);
                    viewBtn.setVisibility(View.VISIBLE);
                    viewBtn.setBackgroundResource(R.drawable.btn_n);
                } else if (TextUtils.equals(mIdentity, "BUYER")) {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BUYER_ALLOW")) {
                        wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                        wangBtn.setText("发起争议");
                        wangBtn.setTag(1);
                        wangBtn.setVisibility(View.VISIBLE);
                        viewBtn.setText("成交");
                        viewBtn.setTag(4);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    } else {
                        wangBtn.setVisibility(View.GONE);
                        viewBtn.setText("已成交");
                        viewBtn.setEnabled(false);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_s);
                        // Hiding the status row here overrides the visibility setTime gave it,
                        // which is why setButton must run after setTime; a viewer who has already
                        // approved sees no approval-time row.
                        phasesLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_SELLER_ALLOW")) {
                        wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                        wangBtn.setText("发起争议");
                        wangBtn.setTag(1);
                        wangBtn.setVisibility(View.VISIBLE);
                        viewBtn.setText("成交");
                        viewBtn.setTag(4);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    } else {
                        wangBtn.setVisibility(View.GONE);
                        viewBtn.setText("已成交");
                        viewBtn.setEnabled(false);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_s);
                        phasesLayout.setVisibility(View.GONE);
                    }
                }
            } else if (TextUtils.equals("EXCHANGE_STATUS_IN_DISPUTE", exchange.getPhases())) {
                String disputeType = dtosBean.getDisputeType();
                if (TextUtils.equals(mIdentity, "BUYER")) {
                    if (TextUtils.equals("BUYER_SPONSOR", disputeType)) {//买方发起时才能取消
                        wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                        wangBtn.setText("查看争议");
                        wangBtn.setTag(2);
                        wangBtn.setVisibility(View.VISIBLE);
                        viewBtn.setText("取消争议");
                        viewBtn.setTag(5);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    } else {
                        wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                        wangBtn.setText("查看争议");
                        wangBtn.setTag(2);
                        wangBtn.setVisibility(View.VISIBLE);
                        viewBtn.setVisibility(View.GONE);
                    }
                } else {
                    if (TextUtils.equals(disputeType, "SELLER_SPONSOR")) {//卖方发起时才能取消
                        wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                        wangBtn.setText("查看争议");
                        wangBtn.setTag(2);
                        wangBtn.setVisibility(View.VISIBLE);
                        viewBtn.setText("取消争议");
                        viewBtn.setTag(5);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_n);
                    } else {
                        wangBtn.setBackgroundResource(R.drawable.btn_orange_corner);
                        wangBtn.setText("查看争议");
                        wangBtn.setTag(2);
                        wangBtn.setVisibility(View.VISIBLE);
                        viewBtn.setVisibility(View.GONE);
                    }
                }
            } else if (TextUtils.equals("EXCHANGE_STATUS_ALREADY_ALLOW", exchange.getPhases())) {
                wangBtn.setVisibility(View.GONE);
                if (TextUtils.equals(mIdentity, "BUYER")) {
                    if (dtosBean.getEvaluate() == null) {
                        // An unevaluated deal offers evaluation only when seller info exists with
                        // a non-empty store name; otherwise viewBtn stays hidden.
                        if (dtosBean.getSellerInfo() != null && !TextUtils.isEmpty(dtosBean.getSellerInfo().getStoreName())) {
                            viewBtn.setText("去评价");
                            viewBtn.setTag(6);
                            viewBtn.setVisibility(View.VISIBLE);
                            viewBtn.setBackgroundResource(R.drawable.btn_yellow);
                        } else {
                            viewBtn.setVisibility(View.GONE);
                        }
                    } else {
                        viewBtn.setText("已评价");
                        viewBtn.setEnabled(false);
                        viewBtn.setVisibility(View.VISIBLE);
                        viewBtn.setBackgroundResource(R.drawable.btn_s);
                    }
                } else {
                    viewBtn.setVisibility(View.GONE);
                }
            } else {
                wangBtn.setVisibility(View.GONE);
                viewBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After the base handling of the success message, the screen closes; this is how the
     * confirm-deal and cancel-dispute cases of onViewClick end, since they do not call finish
     * themselves.
     */
    @Override
    public void showSuccess(String message) {
        super.showSuccess(message);
        finish();
    }
}
