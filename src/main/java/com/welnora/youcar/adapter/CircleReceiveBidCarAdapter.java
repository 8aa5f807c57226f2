/*
 * Binds cars the user has put up for bidding into RecyclerView rows, each with car details, an
 * action button that depends on status and a live countdown to expiry. Every bind cancels the
 * holder's previous CountDownTimer before it starts a new one, so a reused view is driven by one
 * timer at a time. Each started timer is also recorded in countDownCounters, which cancelAllTimers
 * walks to stop them all. Taps on the action button go to an OnBidBtnClickListener together with
 * the row's layout position at tap time.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.util.DateUtils;

import java.util.List;
import java.util.Locale;

public class CircleReceiveBidCarAdapter extends BaseRecycleAdapter<BidCarDetailItem.BuyGoodsBean> {

    private OnBidBtnClickListener mOnBidBtnClickListener = null;
    /**
     * Keyed by the countdown TextView's hashCode, so a reused view overwrites its earlier entry
     * instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownCounters;


    public CircleReceiveBidCarAdapter(Context context, List<BidCarDetailItem.BuyGoodsBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        countDownCounters = new SparseArray<>();
    }

    @Override
    protected void convert(RecycleViewHolder holder, BidCarDetailItem.BuyGoodsBean item) {
        // Stop the timer from the item this holder showed before; otherwise two timers would write
        // to the same countdown text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        Button btnDown = holder.getView(R.id.btnDown);
        btnDown.setVisibility(View.GONE);
        TextView tvOutStock = holder.getView(R.id.tvOutStock);
        TextView tvUserName = holder.getView(R.id.userNameTv);
        tvUserName.setVisibility(View.GONE);
        // The staff line appears only when the listing names a staff user.
        if (TextUtils.isEmpty(item.getGoodsUserName())) {
            tvOutStock.setVisibility(View.GONE);
        } else {
            tvOutStock.setVisibility(View.VISIBLE);
            tvOutStock.setText("员工:" + item.getGoodsUserName());
        }
        holder.setImgUrl(R.id.car_iv, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        TextView tv_price_label = holder.getView(R.id.tv_price_label);
        TextView priceTv = holder.getView(R.id.tv_price);
        // A zero reserve price hides the price and its label with INVISIBLE, which keeps their
        // layout space; the price is assumed non-null here.
        if (item.getPrice().intValue() == 0) {
            tv_price_label.setVisibility(View.INVISIBLE);
            priceTv.setVisibility(View.INVISIBLE);
        } else {
            tv_price_label.setVisibility(View.VISIBLE);
            priceTv.setVisibility(View.VISIBLE);
        }
        tv_price_label.setText("保留价：");
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%s元", item.getPrice()));
        // Info line: the city or a placeholder, the registration date or a placeholder, then the
        // mileage with two decimals (3.5 gives "3.50").
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                (TextUtils.isEmpty(item.getCarCityName())) ? "未知城市" : item.getCarCityName(),
                (TextUtils.isEmpty(item.getRegisterTime())) ? "未上牌" : item.getRegisterTime(), item.getMileage()));
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(item.getDischargeLevel())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        // Only the text before the first space of the publish time is shown.
        if (!TextUtils.isEmpty(item.getInSellTime())) {
            String[] split = item.getInSellTime().split(" ");
            if (split != null) {
                if (split.length >= 1) {
                    holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布", item.getInSellTime().split(" ")[0]));
                }
            }

        }

        holder.setText(R.id.tender_tv, String.valueOf(item.getBidCount()));

        TextView tvSellFrom = holder.getView(R.id.tvSellFrom);
        tvSellFrom.setVisibility(View.GONE);
        ImageView ivHasBid = holder.getView(R.id.ivHasBid);
        TextView tvTips = holder.getView(R.id.tvTips);
        tvTips.setVisibility(View.GONE);
        Button btnTake = holder.getView(R.id.view_btn);
        btnTake.setClickable(true);
        btnTake.setVisibility(View.VISIBLE);
        // Status 999 shows the marker icon and a delete action, 201 a yellow trading button, and
        // anything else a blue view-bids button.
        if (item.getGoodsStatus() == 999) { //无效车源
            ivHasBid.setVisibility(View.VISIBLE);
            btnTake.setText("删除");
        } else if (item.getGoodsStatus() == 201) {
            btnTake.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
            btnTake.setText("交易中，立即查看");
        } else {
            btnTake.setBackground(mContext.getResources().getDrawable(R.drawable.blue_harfcircle_btn_shape));
            btnTake.setText("查看投标");
        }

        LinearLayout linearCountdown = holder.getView(R.id.linearCountdown);
        linearCountdown.setVisibility(View.VISIBLE);
        TextView tvCountdownNum = holder.getView(R.id.tvCountdownNum);
        // surplusTime is in milliseconds; zero or below starts no timer and hides the countdown.
        long surplusTime = item.getSurplusTime();
        if (surplusTime > 0) {
            holder.countDownTimer = new CountDownTimer(surplusTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // More than an hour left shows blue, otherwise orange: 5,400,000 ms is 5400 s,
                    // so blue, while 1,800,000 ms is 1800 s, so orange.
                    if ((millisUntilFinished / 1000) > 3600) {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                    } else {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                    }
                    tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // When the time runs out, the countdown row hides and the text switches to the
                    // expired label.
                    linearCountdown.setVisibility(View.GONE);
                    tvCountdownNum.setText("过期");
                }
            }.start();
            // Record the timer so that cancelAllTimers can reach it.
            countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);
        } else {
            linearCountdown.setVisibility(View.GONE);
            tvCountdownNum.setText("过期");
        }
        if (mOnBidBtnClickListener != null) {
            // Unlike the other adapter, the position is read when the tap happens, not at bind
            // time.
            btnTake.setOnClickListener((View v) -> {
                int mPosition = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(btnTake, mPosition);
            });
        }
    }


    /**
     * The single callback passes the tapped button and the row position.
     */
    public interface OnBidBtnClickListener {
        void onBidBtnClick(View view, int position);
    }

    public void setOnItemClickBtnListener(OnBidBtnClickListener mOnBidBtnClickListener) {
        this.mOnBidBtnClickListener = mOnBidBtnClickListener;
    }

    public BidCarDetailItem.BuyGoodsBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Cancels every recorded timer but leaves the entries in the map; a map that was never created
     * makes this a no-op.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer counter = countDownCounters.get(countDownCounters.keyAt(i));
            if (counter != null) {
                counter.cancel();
            }
        }
    }

}
