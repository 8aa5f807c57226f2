/*
 * Binds each bid-car list row to a BuyGoodsBean. Most conditional views are first reset to a
 * default, then shown, hidden or relabelled from the bean's store level, status, bid type and
 * times. RecyclerView reuses holders, so each bind cancels any timer left on the holder before
 * starting a countdown from the bean's remaining milliseconds. Every started timer is also kept in
 * countDownCounters so cancelAllTimers can stop them together. Clicks on the action button, the
 * bid-list button and the bid-count area are forwarded with the holder's layout position to a
 * listener, which must be set before rows bind to take effect.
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
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;
import java.util.Locale;

public class HasBidCarAdapter extends BaseRecycleAdapter<BuyGoodsBean> {
    public HasBidCarAdapter(Context context, List<BuyGoodsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * When true, convert hides the bid-list button and the sale-hall tag on every row. It is read
     * only inside convert, so a change shows only on rows bound afterwards.
     */
    private boolean fromCircle = false;

    public void setFromCircle(boolean fromCircle) {
        this.fromCircle = fromCircle;
    }

    @Override
    protected void convert(RecycleViewHolder holder, BuyGoodsBean bean) {
        if (TextUtils.isEmpty(bean.getPlatecity())) {
            holder.getView(R.id.tvPlateCity).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tvPlateCity).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvPlateCity, bean.getPlatecity());
        }

        // A reused holder may still run the timer of the row it showed before. Without cancelling
        // it, that timer would keep writing the old countdown into this row's tvCountdownNum.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        Button btnDown = (Button) holder.getView(R.id.btnDown);
        btnDown.setVisibility(View.GONE);

        TextView tvOutStock = (TextView) holder.getView(R.id.tvOutStock);
        tvOutStock.setVisibility(View.VISIBLE);

        TextView tvPriceLabel = (TextView) holder.getView(R.id.tv_price_label);
        // A null store level hides the out-of-stock tag. Level 1 keeps it visible with new text,
        // level 2 hides it, and any other level leaves it visible with the text it already had.
        if (bean.getStoreLevel() == null) {
            tvOutStock.setVisibility(View.GONE);
        } else {
            if (bean.getStoreLevel() == 1) {
                tvOutStock.setText("4S店");
            } else if (bean.getStoreLevel() == 2) {
                tvOutStock.setVisibility(View.GONE);
                tvPriceLabel.setText("车主心理价：");
            }
        }
        tvPriceLabel.setText("起投价：");

        TextView tvTradeTip = (TextView) holder.getView(R.id.tvTradeTip);
        tvTradeTip.setVisibility(View.GONE);
        // The trade tip is hidden first and shown only for goods status 201, so a recycled row
        // never keeps it.
        if (bean.getGoodsStatus() == 201) {
            tvTradeTip.setVisibility(View.VISIBLE);
        }

        TextView userNameTv = (TextView) holder.getView(R.id.userNameTv);
        if (TextUtils.isEmpty(bean.getGoodsUserName())) {
            userNameTv.setVisibility(View.GONE);
        } else {
            userNameTv.setVisibility(View.VISIBLE);
            userNameTv.setText("员工:"+bean.getGoodsUserName());
        }

        holder.setImgUrl(R.id.car_iv, bean.getImgUrl());
        holder.setText(R.id.tv_title, bean.getCarModelName());
        TextView tvPrice = ((TextView) holder.getView(R.id.tv_price));
        // INVISIBLE rather than GONE keeps the label and price taking up their space, so the row
        // layout does not shift when the price is 0.
        if (bean.getPrice()==0){
            tvPriceLabel.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        }else {
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        }
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.red));
        // %s prints getShootPrice through its string form, and the unit is appended after it.
        holder.setText(R.id.tv_price, String.format(Locale.CHINA,"%s元",bean.getShootPrice()));
        // An empty city or registration time falls back to a fixed placeholder. %.2f rounds
        // mileage to two decimals, so 3.456 shows as 3.46; it also requires a floating-point
        // mileage, or String.format throws IllegalFormatConversionException.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA,"%s / %s / %.2f万公里", TextUtils.isEmpty(bean.getCarCityName())?"未知城市":bean.getCarCityName(), TextUtils.isEmpty(bean.getRegisterTime())?"未上牌":bean.getRegisterTime(),bean.getMileage()));

        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(bean.getDischargeLevel())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        // Only the part of inSellTime before the first space is shown. For "A B" the text is "A"
        // followed by the publish suffix.
        if (!TextUtils.isEmpty(bean.getInSellTime())) {
            String[] split = bean.getInSellTime().split(" ");
            if (split != null && split.length >= 1) {
                holder.setText(R.id.time_tv, String.format(Locale.CHINA,"%s 发布", bean.getInSellTime().split(" ")[0]));
            }
        }
        holder.setText(R.id.tender_tv, String.valueOf(bean.getBidCount()));
        LinearLayout linearNum = (LinearLayout) holder.getView(R.id.linearNum);
        linearNum.setVisibility(View.VISIBLE);

        TextView tvSellFrom = (TextView) holder.getView(R.id.tvSellFrom);
        tvSellFrom.setVisibility(View.GONE);
        // Bid types 1 to 3 each set their own tag text and background. A null bid type, or any
        // other value, leaves the tag GONE.
        if (bean.getBidType() != null) {
            tvSellFrom.setVisibility(View.VISIBLE);
            if (bean.getBidType() == 1) {
                tvSellFrom.setText("大厅");
                tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.green_btn_click_selecor));
            } else if (bean.getBidType() == 2) {
                tvSellFrom.setText("专属厅");
                tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.blue_harfcircle_btn_shape));
            } else if (bean.getBidType() == 3) {
                tvSellFrom.setText("联盟厅");
                tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
            } else {
                tvSellFrom.setVisibility(View.GONE);
            }
        }

        ImageView ivHasBid = (ImageView) holder.getView(R.id.ivHasBid);
        ivHasBid.setVisibility(View.GONE);

        LinearLayout linearCountdown = (LinearLayout) holder.getView(R.id.linearCountdown);
        linearCountdown.setVisibility(View.VISIBLE);
        TextView tvTips = ((TextView) holder.getView(R.id.tvTips));
        tvTips.setVisibility(View.GONE);

        Button viewBtn = (Button) holder.getView(R.id.view_btn);
        Button showBidBtn = (Button) holder.getView(R.id.showBidBtn);

        showBidBtn.setVisibility(View.VISIBLE);
        // Runs after the defaults above, so it overrides the visibility just given to the bid-list
        // button and the hall tag.
        if (fromCircle) {
            showBidBtn.setVisibility(View.GONE);
            tvSellFrom.setVisibility(View.GONE);
        }

        // The action button is reset to clickable, visible and blue on every bind, because the
        // status branches below change its text and visibility.
        viewBtn.setClickable(true);
        viewBtn.setVisibility(View.VISIBLE);
        viewBtn.setBackground(mContext.getResources().getDrawable(R.drawable.blue_harfcircle_btn_shape));

        ImageView tvPreviewTip = (ImageView) holder.getView(R.id.tvPreviewTip);
        tvPreviewTip.setVisibility(View.GONE);

        // Badge, countdown and action button depend on the goods status
        if (bean.getGoodsStatus() == 999) {
            // Statuses 999 and 601/605 show a badge (a different drawable for 601/605) and set the
            // button text. Statuses 201 and 801 show the end badge and hide the button. Status 101
            // relabels the button and shows the preview-tip image, and any other status hides the
            // button. Every branch except 101 and the final else also hides the countdown area.
            ivHasBid.setVisibility(View.VISIBLE);
            ivHasBid.setBackground(mContext.getResources().getDrawable(R.drawable.icon_end));
            viewBtn.setText(" 可删除 ");
            linearCountdown.setVisibility(View.INVISIBLE);
        } else if (bean.getGoodsStatus() == 601 || bean.getGoodsStatus() == 605) {
            ivHasBid.setVisibility(View.VISIBLE);
            ivHasBid.setBackground(mContext.getResources().getDrawable(R.drawable.cj));
            viewBtn.setVisibility(View.VISIBLE);
            viewBtn.setText(" 可删除 ");
            linearCountdown.setVisibility(View.INVISIBLE);
        } else if (bean.getGoodsStatus() == 201) {
            ivHasBid.setVisibility(View.VISIBLE);
            ivHasBid.setBackground(mContext.getResources().getDrawable(R.drawable.icon_end));
            linearCountdown.setVisibility(View.INVISIBLE);
            viewBtn.setVisibility(View.INVISIBLE);
        } else if (bean.getGoodsStatus() == 801) {
            ivHasBid.setVisibility(View.VISIBLE);
            ivHasBid.setBackground(mContext.getResources().getDrawable(R.drawable.icon_end));
            linearCountdown.setVisibility(View.INVISIBLE);
            viewBtn.setVisibility(View.INVISIBLE);
        } else if (bean.getGoodsStatus() == 101) {
            viewBtn.setVisibility(View.VISIBLE);
            viewBtn.setText("再次投标");
            tvPreviewTip.setVisibility(View.VISIBLE);
            // GlideUtil loads the drawable into the preview-tip ImageView.
            GlideUtil.setImageRes(mContext, R.drawable.jingpaizhong, tvPreviewTip);
        } else {
            viewBtn.setVisibility(View.INVISIBLE);
        }

        TextView tvCountdownNum = (TextView) holder.getView(R.id.tvCountdownNum);
        // surplusTime is taken as milliseconds left. CountDownTimer counts it down, calling onTick
        // about every 1000 ms.
        long surplusTime = bean.getSurplusTime();
        if (surplusTime > 0) {
            holder.countDownTimer = new CountDownTimer(surplusTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // More than one hour (3600 s) left shows blue text, less shows orange. For
                    // example, 3,700,000 ms is 3700 s, which is blue, while 3,500,000 ms is 3500
                    // s, which is orange.
                    if (millisUntilFinished / 1000 > 60 * 60) {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                    } else {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                    }
                    tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // When the time runs out, the expired text is set and the countdown area is
                    // hidden.
                    tvCountdownNum.setText("过期");
                    linearCountdown.setVisibility(View.INVISIBLE);
                }
            };
            holder.countDownTimer.start();
            // The key is the countdown TextView's hashCode, which is the same for the same view.
            // Rebinding a holder therefore replaces its earlier entry with the new timer.
            countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);
        } else {
            // With zero or negative time left no timer starts, and the row shows the expired text
            // with the countdown hidden.
            linearCountdown.setVisibility(View.INVISIBLE);
            tvCountdownNum.setText("过期");
        }

        TextView tvSellEndTime = (TextView) holder.getView(R.id.tvSellEndTime);
        // The end time is shown in red with an end suffix only when the bean has one; otherwise
        // the view is GONE.
        if (TextUtils.isEmpty(bean.getSellEndTime())) {
            tvSellEndTime.setVisibility(View.GONE);
        } else {
            tvSellEndTime.setVisibility(View.VISIBLE);
            tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.red));
            tvSellEndTime.setText(bean.getSellEndTime() + " 结束");
        }

        // Handlers are attached only when a listener is already set. getLayoutPosition is read at
        // click time, so it gives the row's current position even after the list has changed. The
        // bid-count click passes viewBtn as its view.
        if (mOnBidBtnClickListener != null) {
            viewBtn.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(viewBtn, layoutPosition);
            });
            showBidBtn.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick2(showBidBtn, layoutPosition);
            });
            linearNum.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnBidBtnClickListener.onMineBid(viewBtn, layoutPosition);
            });
        }

    }

    /**
     * Receives row clicks; while it is null, convert attaches no click handlers.
     */
    private OnBidBtnClickListener mOnBidBtnClickListener = null;

    /**
     * Handlers are attached only inside convert, so rows bound before this call get none until
     * they are rebound.
     */
    public void setOnItemClickBtnListener(OnBidBtnClickListener listener) {
        mOnBidBtnClickListener = listener;
    }

    public interface OnBidBtnClickListener {
        void onBidBtnClick(View view, int postion);

        void onBidBtnClick2(View view, int postion);

        void onMineBid(View view, int postion);
    }

    /**
     * Returns the bean at that position in mData; an out-of-range position throws from the list.
     */
    public BuyGoodsBean getItem(int positon) {
        return mData.get(positon);
    }

    /**
     * Holds the timers convert started, keyed by the countdown view's hash.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();
    /**
     * Cancels each stored timer. Entries stay in the array, so later binds keep adding or
     * replacing keys.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
