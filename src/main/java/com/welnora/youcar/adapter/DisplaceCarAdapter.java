/*
 * Binds cars on offer to list rows and runs a live countdown of the time left in each row. Each
 * bind cancels the holder's previous timer and fills in the car details and the publish date. It
 * then starts a new CountDownTimer from the item's remaining time and records it in
 * countDownCounters. cancelAllTimers lets the owner stop every recorded timer. showDownTimer
 * controls whether the countdown strip is shown, but only for rows bound after it is called.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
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

public class DisplaceCarAdapter extends BaseRecycleAdapter<BidCarDetailItem.BuyGoodsBean> {

    private boolean isLogin;
    private boolean isHaveStore;
    private boolean isShowDown = false;
    private OnBidBtnClickListener mOnBidBtnClickListener = null;
    /**
     * Timers are keyed by the countdown TextView's hash code. Rebinding the same view overwrites
     * its entry, so there is at most one timer per view.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public DisplaceCarAdapter(Context context, List<BidCarDetailItem.BuyGoodsBean> data, int layout) {
        super(context, data, layout);
        countDownCounters = new SparseArray<>();
    }

    /**
     * Only turns the strip on for later binds. Passing false does not hide strips already shown.
     */
    public void showDownTimer(boolean isDown) {
        isShowDown = isDown;
    }

    @Override
    protected void convert(RecycleViewHolder holder, BidCarDetailItem.BuyGoodsBean s) {

        // A holder keeps the timer from its previous bind. Cancelling it stops the old item's
        // ticks from writing into this row's countdown text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        LinearLayout linearCountdown = (LinearLayout) holder.getView(R.id.linearCountdown);
        // Nothing here sets the strip back to hidden when the flag is false. It is hidden only by
        // the expired branch or a finished timer.
        if (isShowDown) {
            linearCountdown.setVisibility(View.VISIBLE);
        }

        TextView tvCountdownNum = (TextView) holder.getView(R.id.tvCountdownNum);

        holder.setImgUrl(R.id.car_iv, s.getImgUrl());
        holder.setText(R.id.tv_title, s.getCarModelName());

        LinearLayout linearPrice = (LinearLayout) holder.getView(R.id.linearPrice);
        // intValue truncates, so a price below 1, e.g. 0.8, also hides the price block. The price
        // text below is still set.
        if (s.getPrice().intValue() == 0) {
            linearPrice.setVisibility(View.GONE);
        } else {
            linearPrice.setVisibility(View.VISIBLE);
        }

        // Two decimals are always shown, e.g. 12.5 becomes '12.50万元'.
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", s.getPrice().doubleValue()));

        // Empty city or registration text is replaced with fallback labels. Mileage is formatted
        // with %.2f, so its getter must return a floating-point type.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / " +
                        "%s / %.2f万公里", TextUtils.isEmpty(s.getCarCityName()) ? "未知城市" : s.getCarCityName(),
                TextUtils.isEmpty(s.getRegisterTime()) ? "未上牌" : s.getRegisterTime(), s.getMileage()));


        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(s.getDischargeLevel())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        holder.setText(R.id.tender_tv, String.valueOf(s.getBidCount()));

        // Store level 1 shows the 4S tag, and null or 2 hides it. Any other level leaves the tag
        // as the reused row had it.
        TextView outStock = (TextView) holder.getView(R.id.tvOutStock);
        //1 4S店
        if (s.getStoreLevel() == null || s.getStoreLevel() == 2) {
            outStock.setVisibility(View.GONE);
        } else if (s.getStoreLevel() == 1) {
            outStock.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvOutStock, "4S店");
        }


        TextView priceLabel = (TextView) holder.getView(R.id.tv_price_label);
        // Any non-null store level, not only 1 or 2, shows the starting-price label.
        if (s.getStoreLevel() == null) {
            priceLabel.setVisibility(View.GONE);
        } else {
            priceLabel.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price_label, "起投价");
        }

        // Only the part before the first space is shown, e.g. 'A B' becomes 'A 发布'. An empty value
        // leaves the row's previous time text in place.
        if (!TextUtils.isEmpty(s.getInSellTime())) {
            String[] temp = s.getInSellTime().split(" ");
            if (temp != null && temp.length >= 1) {
                holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布", s.getInSellTime().split(" ")[0]));
            }
        }

        //计时

        long l = s.getSurplusTime();
        // The remaining time is taken as milliseconds and the timer ticks once a second. Zero or a
        // negative value is shown as expired at once, with no timer.
        if (l > 0) {
            holder.countDownTimer = new CountDownTimer(l, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // More than one hour left uses share_blue, otherwise text_color_ff7800. For
                    // example, 3,700,000 ms is 3700 s and blue, while 3,600,000 ms is exactly 3600
                    // s and not above it.
                    if (millisUntilFinished / 1000 > 3600) {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                    } else {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                    }
                    tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Finishing hides the strip and sets the same expired text as the no-time
                    // branch.
                    linearCountdown.setVisibility(View.GONE);
                    tvCountdownNum.setText("过期");
                }
            }.start();
            countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);
        } else {
            linearCountdown.setVisibility(View.GONE);
            tvCountdownNum.setText("过期");
        }
        Button view_btn = (Button) holder.getView(R.id.view_btn);
        // The click handler is attached only if a listener exists at bind time. The position is
        // read when tapped.
        if (mOnBidBtnClickListener != null) {
            view_btn.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(view_btn, pos);
            });
        }
    }

    /**
     * Set OnItemClickBtnListener
     *
     * @param listener listener
     */
    public void setOnItemClickBtnListener(
            OnBidBtnClickListener listener) {
        this.mOnBidBtnClickListener = listener;
    }

    /**
     * 获取数据
     *
     * @param position 位置
     * @return data
     */
    public BidCarDetailItem.BuyGoodsBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Cancels every recorded timer but keeps the entries. A timer replaced in the map by a rebind
     * was already cancelled at the start of convert.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer mCdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (mCdt != null) {
                mCdt.cancel();
            }
        }
    }


    public interface OnBidBtnClickListener {
        void onBidBtnClick(View v, int position);
    }
}
