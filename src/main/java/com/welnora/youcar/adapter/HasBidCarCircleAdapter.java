/*
 * Binds rows of a bid-car list to BuyGoodsBean and adds the discharge level to the info line. A
 * row shows either an in-auction layout or a preview layout, chosen by getInPreview. As in the
 * other bid-car adapter, each bind cancels the holder's earlier timer, starts a countdown from the
 * bean's remaining milliseconds and records it in countDownCounters for cancelAllTimers. The
 * action button appears only for status 101, and later steps can hide it again: the preview
 * branch, or izCanBid equal to 1. Clicks go to the listener with the holder's layout position.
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

public class HasBidCarCircleAdapter extends BaseRecycleAdapter<BuyGoodsBean> {
    public HasBidCarCircleAdapter(Context context, List<BuyGoodsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, BuyGoodsBean bean) {
        holder.setText(R.id.tvPlateCity, bean.getPlatecity());
        // Stops a recycled holder's old timer, so it cannot overwrite this row's countdown.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        TextView tvPriceLabel = (TextView) holder.getView(R.id.tv_price_label);
        if (bean.getStoreLevel()!=null) {
            if (bean.getStoreLevel() == 2) {
                tvPriceLabel.setText("车主心理价：");
            }
        }
        tvPriceLabel.setText("起投价：");
        holder.setImgUrl(R.id.car_iv, bean.getImgUrl());
        holder.setText(R.id.tv_title, bean.getCarModelName());
        TextView tvPrice = ((TextView) holder.getView(R.id.tv_price));
        // A zero shoot price makes the label and price INVISIBLE, keeping their space in the row.
        if (bean.getShootPrice()==0){
            tvPriceLabel.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        }else {
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_price, String.format(Locale.CHINA,"%s元",bean.getShootPrice()));
        // Same fallbacks and two-decimal mileage as before, with the discharge-level name appended
        // as a fourth part.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA,"%s / %s / %.2f万公里 / %s", TextUtils.isEmpty(bean.getCarCityName())?"未知城市":bean.getCarCityName(), TextUtils.isEmpty(bean.getRegisterTime())?"未上牌":bean.getRegisterTime(),bean.getMileage(), MicrocodeUtil.getDischargeLevelName2(String.valueOf(bean.getDischargeLevel()))));

        holder.setText(R.id.tender_tv, String.valueOf(bean.getBidCount()));
        // Shows only the text of inSellTime before its first space.
        if (!TextUtils.isEmpty(bean.getInSellTime())) {
            String[] split = bean.getInSellTime().split(" ");
            if (split != null && split.length >= 1) {
                holder.setText(R.id.time_tv, String.format(Locale.CHINA,"%s 发布", bean.getInSellTime().split(" ")[0]));
            }
        }
        LinearLayout linearNum = (LinearLayout) holder.getView(R.id.linearNum);
        linearNum.setVisibility(View.VISIBLE);

        LinearLayout linearCountdown = (LinearLayout) holder.getView(R.id.linearCountdown);
        linearCountdown.setVisibility(View.VISIBLE);

        Button viewBtn = (Button) holder.getView(R.id.view_btn);

        // Only status 101 shows the button here; the preview branch and the izCanBid check below
        // may hide it again.
        if (bean.getGoodsStatus()==101){
            viewBtn.setVisibility(View.VISIBLE);
        }else {
            viewBtn.setVisibility(View.GONE);
        }

        TextView tvCountdownNum = (TextView) holder.getView(R.id.tvCountdownNum);
        long surplusTime = bean.getSurplusTime();
        if (surplusTime > 0) {
            // Writes the formatted remaining time about once a second; unlike the other bid-car
            // adapter, it changes no colour.
            holder.countDownTimer = new CountDownTimer(surplusTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    tvCountdownNum.setText("过期");
                    linearCountdown.setVisibility(View.INVISIBLE);
                }
            };
            holder.countDownTimer.start();
            // Keyed by the countdown view's hash, so rebinding the same holder replaces its entry.
            countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);
        } else {
            linearCountdown.setVisibility(View.INVISIBLE);
            tvCountdownNum.setText("过期");
        }

        TextView tvSellEndTime = (TextView) holder.getView(R.id.tvSellEndTime);
        TextView tvPreviewtime = (TextView) holder.getView(R.id.tvPreviewtime);
        ImageView tvPreviewTip = (ImageView) holder.getView(R.id.tvPreviewTip);
        // A null or 0 inPreview selects the in-auction layout, with the end time in red and the
        // preview-time line hidden.
        if (bean.getInPreview()==null||bean.getInPreview()==0){
            tvSellEndTime.setText(bean.getSellEndTime() + " 结束");
            tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.red));
            // goodsStatus is null-checked before it is compared. Status 101 or 201 shows the
            // in-auction image; any other status hides it.
            if (bean.getGoodsStatus()!=null&&(bean.getGoodsStatus()==101||bean.getGoodsStatus()==201)){
                tvPreviewTip.setVisibility(View.VISIBLE);
                GlideUtil.setImageRes(mContext,R.drawable.jingpaizhong,tvPreviewTip);
            }else {
                tvPreviewTip.setVisibility(View.GONE);
            }
            tvPreviewtime.setVisibility(View.GONE);
        }else {
            // Preview rows hide the countdown and the button entirely, show the preview image, and
            // show the start time instead of the end time.
            linearCountdown.setVisibility(View.GONE);
            viewBtn.setVisibility(View.GONE);
            tvPreviewTip.setVisibility(View.VISIBLE);
            GlideUtil.setImageRes(mContext,R.drawable.yuzhanzhong,tvPreviewTip);
            if (!TextUtils.isEmpty(bean.getInSellTime())){
                // substring(0,16) keeps the first 16 characters, so inSellTime must be at least 16
                // characters long or substring throws StringIndexOutOfBoundsException.
                tvSellEndTime.setText(bean.getInSellTime().substring(0,16) + " 开始");
                tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            }else {
                tvSellEndTime.setVisibility(View.GONE);
            }
            // Goods types 1, 5, 10 and 20 each set a fixed duration text. Any other non-null value
            // leaves the view visible with the text it already had.
            if (bean.getGoodsType()==null){
                tvPreviewtime.setVisibility(View.GONE);
            }else {
                tvPreviewtime.setVisibility(View.VISIBLE);
                if(bean.getGoodsType()==1){
                    tvPreviewtime.setText("竞拍时间1天");
                }else if(bean.getGoodsType()==5){
                    tvPreviewtime.setText("竞拍时间3天");
                }else if(bean.getGoodsType()==10){
                    tvPreviewtime.setText("竞拍时间10天");
                }else if(bean.getGoodsType()==20){
                    tvPreviewtime.setText("竞拍时间3小时");
                }
            }
        }
        // This runs after both branches, so izCanBid equal to 1 hides the button whatever was
        // decided above.
        if (bean.getIzCanBid()!=null&&bean.getIzCanBid()==1){
            viewBtn.setVisibility(View.GONE);
        }

        // Handlers are set only when a listener exists, and the position is read from the holder
        // at click time.
        if (mOnBidBtnClickListener != null) {
            viewBtn.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(viewBtn, layoutPosition);
            });
            linearNum.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnBidBtnClickListener.onMineBid(linearNum, layoutPosition);
            });
        }

    }

    /**
     * Receives row clicks; while it is null, convert attaches no handlers.
     */
    private OnBidBtnClickListener mOnBidBtnClickListener = null;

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

    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();
    /**
     * Cancels each stored timer but leaves the entries in place.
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
