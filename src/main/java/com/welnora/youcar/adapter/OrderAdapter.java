/*
 * Binds trade-order rows for a list of car exchanges, each drawn from either the buyer's or the
 * seller's side. convert fills in car details, the price and a countdown or date tip. It then
 * hands the exchange phase and sub-phase to setStatusAndButton, which routes to one setButtonFor…
 * method per phase; those set each button's label, visibility and an integer tag. The click
 * listeners attached in convert read those tags back to pick the OnOrderClickListener callback, so
 * the tag numbers in the setters and in the listeners must stay in step. mIdentity, set through
 * setIdentity, picks the side, and the attach and detach hooks start and stop each row's
 * countdown.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;
import com.peldetec.moudlelib.util.DateUtils;

import java.util.List;
import java.util.Locale;

/**
 * Rows come from the base class's mData list, and mContext supplies the resources for the tag
 * colours.
 */
public class OrderAdapter extends BaseRecycleAdapter<ViewExchangeListResponseDTOs.DtosBean> {

    /**
     * Compared only against "BUYER"; any other value, null included, draws every row from the
     * seller's side. Set it before rows bind, because convert and every setter read it on each
     * bind.
     */
    private String mIdentity;
    /**
     * Optional; while it is null, every click handler below returns without doing anything.
     */
    private OnOrderClickListener mListener;

    /**
     * layoutId is handed to the base class; the row layout must contain every view id that convert
     * looks up and casts.
     */
    public OrderAdapter(Context context, List<ViewExchangeListResponseDTOs.DtosBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, ViewExchangeListResponseDTOs.DtosBean item) {
        // Car and exchange are each optional, and a null one simply skips its block below.
        ViewExchangeListResponseDTOs.DtosBean.CarInfoBean car = item.getCarInfo();
        ViewExchangeListResponseDTOs.DtosBean.ExchangeBean exchange = item.getExchange();

        if (car != null) {
            holder.setImgUrl(R.id.car_iv, car.getImgUrl());
            holder.setText(R.id.tv_title, car.getCarModelName());
            // Empty or null city and registration fall back to fixed labels. Locale.CHINA fixes
            // the decimal point, so mileage 3.456 renders as "3.46万公里" and the line reads "未知城市 /
            // 未上牌 / 3.46万公里".
            String carCityName = TextUtils.isEmpty(car.getCarCityName()) ? "未知城市" : car.getCarCityName();
            String registerTime = TextUtils.isEmpty(car.getRegisterTime()) ? "未上牌" : car.getRegisterTime();
            holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里", carCityName, registerTime, car.getMileage()));

            // Only a value of exactly 1 shows the consignment tag; the else branch hides it again
            // so a recycled row does not keep it.
            if (car.getIsConsignment() == 1) {
                holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_consignment, "寄售代卖");
            } else {
                holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
            }

            // The discharge level tag is shown for every row that has car info, unlike the
            // consignment and accident tags.
            holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(car.getDischargeLevel()));
            holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

            // TextUtils.equals is null-safe, so only the string "0" hides the accident tag; a null
            // accident type still shows it, with whatever MicrocodeUtil returns for null.
            if (TextUtils.equals(car.getAccidentType(), "0")) {
                holder.getView(R.id.tv_sg).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(car.getAccidentType()));
            }
        }

        // These views are fetched outside the exchange block because the click listeners below
        // capture them and read their tags and label state at click time.
        final TextView signTv = (TextView) holder.getView(R.id.sign_tv);
        final Button contractBtn = (Button) holder.getView(R.id.contract_btn);
        final Button payBtn = (Button) holder.getView(R.id.pay_btn);
        final Button disputeBtn = (Button) holder.getView(R.id.dispute_btn);
        final Button bargainBtn = (Button) holder.getView(R.id.bargain_btn);
        final TextView contractLockedLabel = (TextView) holder.getView(R.id.contractLockedLabel);

        // The tip bar is configured first and setStatusAndButton runs last in this block, so the
        // setters can hide the bar again, as setButtonForWaitingAllow does when only the other
        // side still has to act.
        if (exchange != null) {
            // A transPrice of 12.5 renders as "12.50万元".
            holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", exchange.getTransPrice()));

            LinearLayout tipLayout = (LinearLayout) holder.getView(R.id.tip_layout);
            TextView dateTv = (TextView) holder.getView(R.id.date_tv);
            ImageView clockIv = (ImageView) holder.getView(R.id.clock_iv);

            // Only three phases show the tip bar: the two waiting phases run a countdown,
            // waiting-allow shows a fixed date, and every other phase hides the bar.
            if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_WAITING_SIGN_CONTRACT")) {
                tipLayout.setVisibility(View.VISIBLE);
                clockIv.setImageResource(R.drawable.icon_clock);
                dateTv.setVisibility(View.GONE);

                CountdownView timeTv = (CountdownView) holder.getView(R.id.time_tv);
                timeTv.setVisibility(View.VISIBLE);
                // Remaining time is the deadline startTime + maxTradeDuration minus now. For
                // example, a start of 1,000,000 plus a duration of 3,600,000 at now 2,000,000
                // leaves 2,600,000, which refreshTime starts counting down.
                refreshTime(timeTv, exchange.getStartTime() + item.getMaxTradeDuration() - DateUtils.getCurrentLongTime());

                holder.setText(R.id.tip_msg, "内签订合同并支付担保诚信金，超时则订单失效");
            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_WAITING_PAY_GUARANTEES")) {
                tipLayout.setVisibility(View.VISIBLE);
                clockIv.setImageResource(R.drawable.icon_clock);
                dateTv.setVisibility(View.GONE);

                CountdownView timeTv = (CountdownView) holder.getView(R.id.time_tv);
                timeTv.setVisibility(View.VISIBLE);
                refreshTime(timeTv, exchange.getStartTime() + item.getMaxTradeDuration() - DateUtils.getCurrentLongTime());

                holder.setText(R.id.tip_msg, "内签订合同并支付担保诚信金，超时则订单失效");

                // After the shared countdown setup, the sub-phase narrows the bar. It stays while
                // both sides owe; otherwise it stays only when the side still owing matches the
                // viewer's identity, so a seller viewing WAITING_BUYER_PAY_GUARANTEES gets it
                // hidden.
                if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BOTH_PAY_GUARANTEES")) {
                    tipLayout.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.equals(mIdentity, "BUYER")) {
                        if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_BUYER_PAY_GUARANTEES")) {
                            tipLayout.setVisibility(View.VISIBLE);
                        } else {
                            tipLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (TextUtils.equals(exchange.getSubPhases(), "EXCHANGE_STATUS_WAITING_SELLER_PAY_GUARANTEES")) {
                            tipLayout.setVisibility(View.VISIBLE);
                        } else {
                            tipLayout.setVisibility(View.GONE);
                        }
                    }
                }

            } else if (TextUtils.equals(exchange.getPhases(), "EXCHANGE_STATUS_WAITING_ALLOW")) {
                // This phase swaps in the calendar icon and the auto-deal date, and hides the
                // countdown view that another phase may have shown on this recycled row.
                tipLayout.setVisibility(View.VISIBLE);
                clockIv.setImageResource(R.drawable.icon_calendar);

                CountdownView timeTv = (CountdownView) holder.getView(R.id.time_tv);
                timeTv.setVisibility(View.GONE);
                // The auto-deal time is formatted as a date and time, while startTime_tv below
                // uses the date-only formatter.
                dateTv.setText(DateUtils.getLongToDateTime(item.getAutoAllowTime()));
                dateTv.setVisibility(View.VISIBLE);

                holder.setText(R.id.tip_msg, "前完成线下交易，若无争议系统到时间将自动成交");
            } else {
                tipLayout.setVisibility(View.GONE);
            }

            //订单状态
            setStatusAndButton(exchange.getPhases(), exchange.getSubPhases(), item.isContractLocked(), item.getDisputeType(),
                    item.getEvaluate(), item.getBreaker(),signTv, contractBtn, payBtn, disputeBtn, bargainBtn, contractLockedLabel, tipLayout, item.getSellerInfo().getStoreName());
        }

        // The start date is written outside the exchange block but behind the same null check.
        if (item.getExchange() != null) {
            holder.setText(R.id.startTime_tv, DateUtils.getLongToDate(item.getExchange().getStartTime()));
        }

        // Final so the click lambda can capture it: a buyer's row dials the seller, and any other
        // identity's row dials the buyer.
        final String phoneNumber;
        if (TextUtils.equals(mIdentity, "BUYER")) {
            ViewExchangeListResponseDTOs.DtosBean.SellerInfoBean sellerInfo = item.getSellerInfo();
            phoneNumber = sellerInfo.getUserPhoneNum();
            holder.setText(R.id.sellerName_tv, String.format("卖方：%s", sellerInfo.getUserProveName()));
            holder.setText(R.id.storeName_tv, String.format("车行：%s", TextUtils.isEmpty(sellerInfo.getStoreName()) ? "暂无车行" : sellerInfo.getStoreName()));
        } else {
            // Buyer info shares the SellerInfoBean type, so the same getters serve both sides; an
            // empty store name falls back to "暂无车行".
            ViewExchangeListResponseDTOs.DtosBean.SellerInfoBean buyerInfo = item.getBuyerInfo();
            phoneNumber = buyerInfo.getUserPhoneNum();
            holder.setText(R.id.sellerName_tv, String.format("买方：%s", buyerInfo.getUserProveName()));
            holder.setText(R.id.storeName_tv, String.format("车行：%s", TextUtils.isEmpty(buyerInfo.getStoreName()) ? "暂无车行" : buyerInfo.getStoreName()));
        }

        // Listeners are set again on every bind, replacing those for the item this recycled row
        // showed before, so each lambda acts on the current item.
        holder.getView(R.id.sellerName_tv).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPhoneClick(phoneNumber);
            }
        });

        //设置点击事件
        contractBtn.setOnClickListener(v -> {
            if (mListener == null) return;

            // Tags are assigned only by the setButtonFor… methods; a button whose tag was never
            // set ignores the tap.
            if (contractBtn.getTag() == null) return;

            // isBuyerModify is read back from the label. setButtonForSignContract shows that exact
            // text only to a non-buyer whose contract is not locked.
            if ((int) contractBtn.getTag() == 1) {//签订电子合同
                boolean isBuyerModify = false;
                if (contractLockedLabel.getVisibility() == View.VISIBLE && TextUtils.equals(contractLockedLabel.getText(), "买方要求修改双方约定"))
                    isBuyerModify = true;
                mListener.onSignContract(item.getExchange().getId(), item.getExchange().getQuotationId(), isBuyerModify);
            } else if ((int) contractBtn.getTag() == 2) {//查看电子合同，url是h5地址
                mListener.onShowContract(item.getExchange().getId(), item.getH5ContractUrl());
            } else {//查看并修改电子合同
                // Every tag other than 1 and 2 lands here; the setters use 3 for this case.
                mListener.onShowAndEditContract(item.getExchange().getId(), item.getExchange().getQuotationId());
            }
        });

        payBtn.setOnClickListener(v -> {
            if (mListener == null) return;

            if (payBtn.getTag() == null) return;

            // Tags map as set in setButtonForPayGuarantees and setButtonForAlreadyAllow: 1 pays, 2
            // opens a first evaluation, and 3 passes true to onEvaluateClick for an existing one.
            if ((int) payBtn.getTag() == 1) {//去支付
                mListener.onPayClick(item.getExchange().getId());
            } else if ((int) payBtn.getTag() == 2) {//去评价
                mListener.onEvaluateClick(false, item.getExchange().getId());
            } else if ((int) payBtn.getTag() == 3) {//已评价
                mListener.onEvaluateClick(true,item.getExchange().getId());
            }
        });


        disputeBtn.setOnClickListener(v -> {
            if (mListener == null) return;

            if (disputeBtn.getTag() == null) return;

            // Tag 1 comes from setButtonForWaitingAllow and tag 2 from setButtonForInDispute.
            if ((int) disputeBtn.getTag() == 1) {//发起争议
                mListener.onSendDispute(item.getExchange().getId());
            } else if ((int) disputeBtn.getTag() == 2) {//查看争议
                mListener.onViewDispute(item.getExchange().getId());
            }
        });

        bargainBtn.setOnClickListener(v -> {
            if (mListener == null) return;

            if (bargainBtn.getTag() == null) return;

            // Tag 1 is set by setButtonForInDispute for the side that started the dispute. Tag 2
            // is the 成交 button from setButtonForWaitingAllow, which routes to onBargainClick. Tags
            // 3 and 4 pass the car's goods id instead of the exchange id.
            if ((int) bargainBtn.getTag() == 1) {//取消争议
                mListener.onCancelDispute(item.getExchange().getId());
            } else if ((int) bargainBtn.getTag() == 2) {//砍价
                mListener.onBargainClick(item.getExchange().getId());
            } else if ((int) bargainBtn.getTag() == 3) {//重新选择买方
                mListener.onReSelectBuyerClick(item.getCarInfo().getGoodsId());
            } else if ((int) bargainBtn.getTag() == 4) {//重新上架
                mListener.onRePutawayClick(item.getCarInfo().getGoodsId());
            }
        });
    }

    /**
     * 设置状态和button
     */
    private void setStatusAndButton(String phases, String subPhases, boolean isContractLocked, String disputeType,
                                    ViewExchangeListResponseDTOs.DtosBean.EvaluateBean evaluate, String breaker,
                                    TextView signTv, Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn, TextView contractLockedLabel, LinearLayout tipLayout, String storeName) {
        // A phase matching none of these strings, null included, changes no button, label or tag.
        if (TextUtils.equals(phases, "EXCHANGE_STATUS_WAITING_SIGN_CONTRACT")) {///待签订合同
            setButtonForSignContract(subPhases, isContractLocked, signTv, contractBtn, payBtn, disputeBtn, bargainBtn, contractLockedLabel);
        } else if (TextUtils.equals(phases, "EXCHANGE_STATUS_WAITING_PAY_GUARANTEES")) {//待支付担保诚信金
            setButtonForPayGuarantees(subPhases, signTv, contractBtn, payBtn, disputeBtn, bargainBtn);
        } else if (TextUtils.equals(phases, "EXCHANGE_STATUS_WAITING_ALLOW")) {//待成交
            setButtonForWaitingAllow(subPhases, signTv, contractBtn, payBtn, disputeBtn, bargainBtn, tipLayout);
        } else if (TextUtils.equals(phases, "EXCHANGE_STATUS_IN_DISPUTE")) {//争议中
            setButtonForInDispute(disputeType, signTv, contractBtn, payBtn, disputeBtn, bargainBtn);
        } else if (TextUtils.equals(phases, "EXCHANGE_STATUS_ALREADY_ALLOW")) {//已成交
            setButtonForAlreadyAllow(evaluate, signTv, contractBtn, payBtn, disputeBtn, bargainBtn, storeName);
        } else if (TextUtils.equals(phases, "EXCHANGE_STATUS_TIME_OUT")) {//超时取消
            setButtonForTimeOut(signTv, contractBtn, payBtn, disputeBtn, bargainBtn);
        } else if (TextUtils.equals(phases, "EXCHANGE_STATUS_FAILED")) {//交易失败
            setButtonForStatusFailed(breaker, signTv, contractBtn, payBtn, disputeBtn, bargainBtn);
        }
    }

    /**
     * 设置交易失败
     */
    private void setButtonForStatusFailed(String breaker, TextView signTv, Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn) {
        // Only "BUYER" picks the buyer text; null or any other breaker gets the seller text. Both
        // branches drop the tag background and leave only the contract viewer, with tag 2.
        if (TextUtils.equals(breaker, "BUYER")) {//买方违约
            signTv.setVisibility(View.VISIBLE);
            signTv.setText("买方违约 已下架");
            signTv.setBackground(null);
            signTv.setTextColor(mContext.getResources().getColor(R.color.tag_red));
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            contractBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            disputeBtn.setVisibility(View.GONE);
            bargainBtn.setVisibility(View.GONE);
        } else {//卖方违约
            signTv.setVisibility(View.VISIBLE);
            signTv.setText("卖方违约 已下架");
            signTv.setBackground(null);
            signTv.setTextColor(mContext.getResources().getColor(R.color.tag_red));
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            contractBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            disputeBtn.setVisibility(View.GONE);
            bargainBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置超时取消
     */
    private void setButtonForTimeOut(TextView signTv, Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn) {
        // Whichever side views it, a timed-out order offers only the contract viewer; the red tag
        // is applied after the branch for both sides.
        if (TextUtils.equals(mIdentity, "BUYER")) {
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            contractBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            disputeBtn.setVisibility(View.GONE);
            bargainBtn.setVisibility(View.GONE);
        } else {
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            contractBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            disputeBtn.setVisibility(View.GONE);
            bargainBtn.setVisibility(View.GONE);
        }
        signTv.setVisibility(View.VISIBLE);
        signTv.setText("超时取消");
        signTv.setBackgroundResource(R.drawable.shape_tag_red);
        signTv.setTextColor((mContext.getResources().getColor(R.color.tag_red)));
    }

    /**
     * 已成交
     */
    private void setButtonForAlreadyAllow(ViewExchangeListResponseDTOs.DtosBean.EvaluateBean evaluate, TextView signTv,
                                          Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn, String storeName) {
        // Only the buyer can evaluate, and only against a seller that has a store name.
        signTv.setVisibility(View.GONE);
        if (TextUtils.equals(mIdentity, "BUYER")) {
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            payBtn.setVisibility(View.VISIBLE);

            // The braceless if and else nest so that the final else belongs to evaluate == null.
            // No evaluation with a store shows 去评价 (tag 2), no evaluation without a store hides
            // the button, and an existing evaluation shows the grey 已评价 (tag 3).
            if (evaluate == null)
                if (!TextUtils.isEmpty(storeName)) {
                    payBtn.setText("去评价");
                    payBtn.setTag(2);
                    payBtn.setBackgroundResource(R.drawable.btn_yellow_corner);
                } else
                    payBtn.setVisibility(View.GONE);
            else {
                payBtn.setText("已评价");
                payBtn.setTag(3);
                payBtn.setBackgroundResource(R.drawable.btn_grey_corner);
            }
            contractBtn.setVisibility(View.VISIBLE);
            disputeBtn.setVisibility(View.GONE);
            bargainBtn.setVisibility(View.GONE);
        } else {
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            contractBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            disputeBtn.setVisibility(View.GONE);
            bargainBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 争议中
     */
    private void setButtonForInDispute(String disputeType, TextView signTv, Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn) {
        // The tag text depends on whether the dispute's sponsor matches the viewer: BUYER_SPONSOR
        // for a buyer, SELLER_SPONSOR for anyone else. Only the sponsor gets the cancel button
        // (bargainBtn tag 1), and both sides can view the dispute (tag 2).
        if (TextUtils.equals(mIdentity, "BUYER")) {
            if (TextUtils.equals("BUYER_SPONSOR", disputeType)) {//买方发起
                signTv.setText("由我方发起");
                signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                contractBtn.setText("查看电子合同");
                contractBtn.setTag(2);
                disputeBtn.setText("查看争议");
                disputeBtn.setTag(2);
                bargainBtn.setText("取消争议");
                bargainBtn.setTag(1);
                contractBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                disputeBtn.setVisibility(View.VISIBLE);
                bargainBtn.setVisibility(View.VISIBLE);
            } else {//卖方发起
                signTv.setText("由对方发起");
                signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                contractBtn.setText("查看电子合同");
                contractBtn.setTag(2);
                disputeBtn.setText("查看争议");
                disputeBtn.setTag(2);
                contractBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                disputeBtn.setVisibility(View.VISIBLE);
                bargainBtn.setVisibility(View.GONE);
            }
        } else {//卖方身份
            if (TextUtils.equals(disputeType, "SELLER_SPONSOR")) {
                signTv.setText("由我方发起");
                signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                contractBtn.setText("查看电子合同");
                contractBtn.setTag(2);
                disputeBtn.setText("查看争议");
                disputeBtn.setTag(2);
                bargainBtn.setText("取消争议");
                bargainBtn.setTag(1);
                contractBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                disputeBtn.setVisibility(View.VISIBLE);
                bargainBtn.setVisibility(View.VISIBLE);
            } else {//买方发起
                signTv.setText("由对方发起");
                signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                contractBtn.setText("查看电子合同");
                contractBtn.setTag(2);
                disputeBtn.setText("查看争议");
                disputeBtn.setTag(2);
                contractBtn.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                disputeBtn.setVisibility(View.VISIBLE);
                bargainBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 待双方点击成交
     */
    private void setButtonForWaitingAllow(String phase, TextView signTv, Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn, LinearLayout tipLayout) {
        // phase here carries the exchange sub-phase. The row offers dispute (tag 1) and deal
        // (bargainBtn tag 2) while both sides still have to click, or when the sub-phase names the
        // viewer's own side.
        if (TextUtils.equals(phase, "EXCHANGE_STATUS_WAITING_BOTH_ALLOW")) {
            signTv.setText("双方未点击成交");
            signTv.setBackgroundResource(R.drawable.shape_tag_grey);
            signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            disputeBtn.setText("发起争议");
            disputeBtn.setTag(1);
            bargainBtn.setText("成交");
            bargainBtn.setTag(2);
            contractBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            disputeBtn.setVisibility(View.VISIBLE);
            bargainBtn.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(mIdentity, "BUYER")) {
                if (TextUtils.equals(phase, "EXCHANGE_STATUS_WAITING_BUYER_ALLOW")) {
                    signTv.setText("对方已点击成交");
                    signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    disputeBtn.setText("发起争议");
                    disputeBtn.setTag(1);
                    bargainBtn.setText("成交");
                    bargainBtn.setTag(2);
                    contractBtn.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    disputeBtn.setVisibility(View.VISIBLE);
                    bargainBtn.setVisibility(View.VISIBLE);
                } else {
                    // Only the other side still has to click, so just the contract viewer remains
                    // and the tip bar set up in convert is hidden.
                    signTv.setText("对方未点击成交");
                    signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    contractBtn.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    disputeBtn.setVisibility(View.GONE);
                    bargainBtn.setVisibility(View.GONE);
                    tipLayout.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.equals(phase, "EXCHANGE_STATUS_WAITING_SELLER_ALLOW")) {
                    signTv.setText("对方已点击成交");
                    signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    disputeBtn.setText("发起争议");
                    disputeBtn.setTag(1);
                    bargainBtn.setText("成交");
                    bargainBtn.setTag(2);
                    contractBtn.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    disputeBtn.setVisibility(View.VISIBLE);
                    bargainBtn.setVisibility(View.VISIBLE);
                } else {
                    signTv.setText("对方未点击成交");
                    signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    contractBtn.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    disputeBtn.setVisibility(View.GONE);
                    bargainBtn.setVisibility(View.GONE);
                    tipLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 待买卖双方支付担保诚信金
     */
    private void setButtonForPayGuarantees(String subPhase, TextView signTv, Button contractBtn, Button payBtn, Button disputeBtn, Button bargainBtn) {
        // Dispute and deal buttons do not apply while guarantees are owed, so both are hidden up
        // front and each branch sets only the contract and pay buttons.
        disputeBtn.setVisibility(View.GONE);
        bargainBtn.setVisibility(View.GONE);

        // Pay (tag 1) shows when both sides owe or when the sub-phase names the viewer's side;
        // otherwise only the other side owes and the pay button is hidden.
        if (TextUtils.equals(subPhase, "EXCHANGE_STATUS_WAITING_BOTH_PAY_GUARANTEES")) {
            signTv.setText("双方未付");
            signTv.setBackgroundResource(R.drawable.shape_tag_grey);
            signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            contractBtn.setVisibility(View.VISIBLE);
            contractBtn.setText("查看电子合同");
            contractBtn.setTag(2);
            payBtn.setVisibility(View.VISIBLE);
            payBtn.setText("去支付");
            payBtn.setTag(1);
        } else {
            if (TextUtils.equals(mIdentity, "BUYER")) {
                if (TextUtils.equals(subPhase, "EXCHANGE_STATUS_WAITING_BUYER_PAY_GUARANTEES")) {
                    signTv.setText("对方已付");
                    signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    contractBtn.setVisibility(View.VISIBLE);
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    payBtn.setVisibility(View.VISIBLE);
                    payBtn.setText("去支付");
                    payBtn.setTag(1);
                } else {
                    signTv.setText("对方未付");
                    signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                    contractBtn.setVisibility(View.VISIBLE);
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    payBtn.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.equals(subPhase, "EXCHANGE_STATUS_WAITING_SELLER_PAY_GUARANTEES")) {
                    signTv.setText("对方已付");
                    signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    contractBtn.setVisibility(View.VISIBLE);
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    payBtn.setVisibility(View.VISIBLE);
                    payBtn.setText("去支付");
                    payBtn.setTag(1);
                } else {
                    signTv.setText("对方未付");
                    signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                    contractBtn.setVisibility(View.VISIBLE);
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                    payBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 待签订合同
     */
    private void setButtonForSignContract(String subPhase, boolean isContractLocked, TextView signTv, Button contractBtn,
                                          Button payBtn, Button disputeBtn, Button bargainBtn, TextView contractLockedLabel) {
        // Only the contract button is used in this phase. Its tag chooses between signing (1),
        // viewing (2) and, for the seller side, viewing with edits (3).
        contractBtn.setVisibility(View.VISIBLE);
        payBtn.setVisibility(View.GONE);
        disputeBtn.setVisibility(View.GONE);
        bargainBtn.setVisibility(View.GONE);

        if (TextUtils.equals(subPhase, "EXCHANGE_STATUS_WAITING_BOTH_SIGN_CONTRACT")) {
            signTv.setText("对方未签");
            signTv.setBackgroundResource(R.drawable.shape_tag_grey);
            signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            contractBtn.setText("签订电子合同");
            contractBtn.setTag(1);
        } else {
            // Signing is offered when both must sign or when the sub-phase names the viewer's own
            // side. If only the other side still has to sign, a buyer gets the plain viewer and a
            // seller the editable one.
            if (TextUtils.equals(mIdentity, "BUYER")) {
                if (TextUtils.equals(subPhase, "EXCHANGE_STATUS_WAITING_BUYER_SIGN_CONTRACT")) {
                    signTv.setText("对方已签");
                    signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    contractBtn.setText("签订电子合同");
                    contractBtn.setTag(1);
                } else {
                    signTv.setText("对方未签");
                    signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                    contractBtn.setText("查看电子合同");
                    contractBtn.setTag(2);
                }
            } else {
                if (TextUtils.equals(subPhase, "EXCHANGE_STATUS_WAITING_SELLER_SIGN_CONTRACT")) {
                    signTv.setText("对方已签");
                    signTv.setBackgroundResource(R.drawable.shape_tag_blue);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    contractBtn.setText("签订电子合同");
                    contractBtn.setTag(1);
                } else {
                    signTv.setText("对方未签");
                    signTv.setBackgroundResource(R.drawable.shape_tag_grey);
                    signTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                    contractBtn.setText("查看并修改电子合同");
                    contractBtn.setTag(3);
                }
            }
        }

        // The lock label is never shown to a buyer. For any other identity it appears when the
        // contract is not locked, and the contract click handler in convert reads this text back
        // as isBuyerModify.
        if (TextUtils.equals(mIdentity, "BUYER"))
            contractLockedLabel.setVisibility(View.GONE);
        else {
            if (!isContractLocked) {
                contractLockedLabel.setText("买方要求修改双方约定");
                contractLockedLabel.setVisibility(View.VISIBLE);
            } else {
                contractLockedLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does not rebind anything itself, so rows bound before the call keep the old side until they
     * are bound again.
     */
    public void setIdentity(String identity) {
        this.mIdentity = identity;
    }

    @Override
    public void onViewAttachedToWindow(RecycleViewHolder holder) {
        // The countdown is recomputed from the current time whenever the row reattaches, so time
        // spent off screen is accounted for. This runs for every row, including rows whose tip bar
        // is hidden.
        int adapterPosition = holder.getAdapterPosition();
        ViewExchangeListResponseDTOs.DtosBean bean = mData.get(adapterPosition);

        CountdownView timeTv = (CountdownView) holder.getView(R.id.time_tv);
        refreshTime(timeTv, bean.getExchange().getStartTime() + bean.getMaxTradeDuration() - DateUtils.getCurrentLongTime());
    }

    /**
     * 刷新倒计时，剩余时间不大于0时停止并显示全零
     */
    private void refreshTime(CountdownView timeTv, long leftTime) {
        // A deadline that has already passed, or is exactly now, stops the timer and shows all
        // zeros instead of starting with a non-positive duration; start takes milliseconds in the
        // countdownview library.
        if (leftTime > 0) {
            timeTv.start(leftTime);
        } else {
            timeTv.stop();
            timeTv.allShowZero();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecycleViewHolder holder) {
        // Stopping on detach pairs with the restart in onViewAttachedToWindow, so rows that are
        // off screen do not keep ticking.
        CountdownView cv = (CountdownView) holder.getView(R.id.time_tv);
        cv.stop();
    }

    /**
     * Passing null makes every button tap a no-op again.
     */
    public void setOnOrderClickListener(OnOrderClickListener mListener) {
        this.mListener = mListener;
    }



    /**
     * Every callback except onPhoneClick and the two goods-id callbacks receives the exchange id;
     * onShowContract's second argument is the item's H5 contract URL.
     */
    public interface OnOrderClickListener {
        /*去电话 点击买方/卖方名称*/
        void onPhoneClick(String phoneNum);
        /*签订电子合同*/
        void onSignContract(String exchangeId, String quatationId, boolean isBuyerModify);
        /*查看电子合同*/
        void onShowContract(String exchangeId, String contractID);
        /*查看并修改电子合同*/
        void onShowAndEditContract(String exchangeId, String quatationId);
        /*去支付*/
        void onPayClick(String exchangeId);
        /*去评价*/
        void onEvaluateClick(boolean isAddtionalEvaluate,String exchangeId);
        /*发起争议*/
        void onSendDispute(String exchangeId);
        /*查看争议*/
        void onViewDispute(String exchangeId);
        /*取消争议*/
        void onCancelDispute(String exchangeId);
        /*砍价*/
        void onBargainClick(String exchangeId);
        //重新选择买方
        void onReSelectBuyerClick(int goodsId);
        //重新上架
        void onRePutawayClick(int goodsId);
    }
}
