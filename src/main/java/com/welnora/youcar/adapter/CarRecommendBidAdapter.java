/*
 * Binds each car offered for bidding: its photo, model name, price, city, registration and
 * mileage, emission level, listing date, bid count, store badge, and a live countdown to the end
 * of bidding. Each row's CountDownTimer is stored on its view holder and cancelled at the start of
 * that holder's next bind. It is also recorded in countDownCounters, keyed by the countdown view's
 * hash code. getItem exposes entries of the base adapter's data list by position.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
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

public class CarRecommendBidAdapter extends BaseRecycleAdapter<BidCarDetailItem.BuyGoodsBean> {

    public CarRecommendBidAdapter(Context context, List<BidCarDetailItem.BuyGoodsBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final BidCarDetailItem.BuyGoodsBean carDetail) {

        // A recycled holder may still be running the timer of a car it showed before. Cancelling
        // it stops that timer from writing into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        TextView userNameTv;
        userNameTv = holder.getView(R.id.userNameTv);
        userNameTv.setVisibility(View.GONE);
        TextView tv_price_label = holder.getView(R.id.tv_price_label);
        TextView tv_price = holder.getView(R.id.tv_price);
        // A price of zero hides the price label and value but keeps their space, because INVISIBLE
        // is used rather than GONE. The value shown comes from getShootPrice, not getPrice.
        if (carDetail.getPrice() == 0) {
            tv_price_label.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.INVISIBLE);
        } else {
            tv_price_label.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
        }
        holder.setImgUrl(R.id.car_iv, carDetail.getImgUrl());
        holder.setText(R.id.tv_title, carDetail.getCarModelName());
        holder.setText(R.id.tv_price,
                String.format(Locale.CHINA, "%s元",
                        carDetail.getShootPrice()));
        // A missing city or registration time is replaced by placeholder text. Mileage is printed
        // with two decimals in units of ten thousand kilometres, so 3.456 shows as 3.46.
        holder.setText(R.id.tv_info,
                String.format(Locale.CHINA, "%s / %s / %.2f万公里",

                        TextUtils.isEmpty(carDetail.getCarCityName()) ? "未知城市"
                                : carDetail.getCarCityName(),

                        TextUtils.isEmpty(carDetail.getRegisterTime()) ? "未上牌"
                                : carDetail.getRegisterTime(),
                        carDetail.getMileage()));

        // The emission level is concatenated into a string before it is passed to the name lookup.
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(carDetail.getDischargeLevel() + ""));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        // Only the text before the first space is shown, so a date-time value shows just its date
        // part.
        if (!TextUtils.isEmpty(carDetail.getInSellTime())) {
            String[] inSellTimes = carDetail.getInSellTime().split(" ");
            if (inSellTimes != null && inSellTimes.length >= 1)
                holder.setText(R.id.time_tv,
                        String.format(Locale.CHINA, "%s 发布", carDetail.getInSellTime().split(" ")[0]));
        }
        holder.setText(R.id.tender_tv, carDetail.getBidCount() + "");

        TextView tvOutStock = holder.getView(R.id.tvOutStock);
        tvOutStock.setVisibility(View.VISIBLE);
        // storeLevel is a boxed value, so the null check must come first. Level 1 shows the 4S
        // badge, while level 2 and null hide it. Any other value leaves the badge visible with
        // whatever text the recycled view already held.
        if (carDetail.getStoreLevel() == null) {
            tvOutStock.setVisibility(View.GONE);
        } else if (carDetail.getStoreLevel() == 1) {
            tvOutStock.setText("4S店");
            tv_price_label.setText("4S评估价:");
        } else if (carDetail.getStoreLevel() == 2) {
            tvOutStock.setVisibility(View.GONE);
            tv_price_label.setText("车主心理价:");
        }
        // This runs after the branches above, so the label always ends as the starting-bid text,
        // whatever the store level.
        tv_price_label.setText("起投价:");
        TextView tvSellFrom = holder.getView(R.id.tvSellFrom);
        tvSellFrom.setVisibility(View.GONE);

        final LinearLayout linearCountdown = holder.getView(R.id.linearCountdown);
        linearCountdown.setVisibility(View.VISIBLE);
        final TextView tvCountdownNum = holder.getView(R.id.tvCountdownNum);
        long leftTime = carDetail.getSurplusTime();
        // The remaining time is passed to CountDownTimer as milliseconds, and the timer ticks once
        // a second.
        if (leftTime > 0)
        {
            holder.countDownTimer = new CountDownTimer(leftTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // More than an hour left, such as 3700 s, is shown in blue. An hour or less is
                    // shown in orange.
                    if (millisUntilFinished / 1000 > 60 * 60) {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                    } else {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                    }
                    tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // When the time runs out, the text becomes the expired label and the whole
                    // countdown block is hidden.
                    tvCountdownNum.setText("过期");
                    linearCountdown.setVisibility(View.GONE);
                }
            };
            holder.countDownTimer.start();
            // The same holder keeps the same TextView, so rebinding it puts a new timer under the
            // same key and replaces the earlier entry.
            countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);

        } else {
            // Zero or negative remaining time skips the timer and hides the countdown block at
            // once.
            linearCountdown.setVisibility(View.GONE);
            tvCountdownNum.setText("过期");
        }
    }

    private OnBidBtnClickListener mOnBidBtnClickListener = null;

    /**
     * Timers keyed by the hash code of their countdown TextView, one entry per view.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    public void setOnItemClickBtnListener(OnBidBtnClickListener onItemClickBtnListener) {
        this.mOnBidBtnClickListener = onItemClickBtnListener;

    }

    public interface OnBidBtnClickListener {
        void onBidBtnClick(View view, int position);

        void onBidBtnClick2(View view, int position);

        void onDelClick(View view, int position);

    }

    /**
     * position must be inside the data list, since it is passed straight to List.get.
     */
    public BidCarDetailItem.BuyGoodsBean getItem(int position) {
        return mData.get(position);
    }
}
