/*
 * Binds CircleCarDetail items into auction car rows: image, title, price, summary line, bid count,
 * publish date, countdown and preview or bidding state. Each holder owns one CountDownTimer, which
 * is cancelled when the holder is rebound and restarted from the item's remaining time. Every
 * started timer is also recorded in countDownCounters so that cancelAllTimers can stop them all. A
 * bid button callback, if one is set before binding, reports taps together with the row position.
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
import com.peldetec.moudlelib.bean.btob.CircleCarDetail;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;
import java.util.Locale;

public class AllianceCarAdapter extends BaseRecycleAdapter<CircleCarDetail> {
    /**
     * Only ever switches the countdown row to visible. When it is false, the row keeps whatever
     * visibility it already had, and the branches below can hide it.
     */
    private boolean isShowDown = false;
    private boolean isLogin;
    private boolean isHaveStore;

    public AllianceCarAdapter(Context context, List<CircleCarDetail> data, int itemLayoutRes) {

        super(context, data, itemLayoutRes);
    }

    public void showDownTimer(boolean isShowDown) {
        this.isShowDown = isShowDown;
    }

    @Override
    protected void convert(RecycleViewHolder mHolder, CircleCarDetail mData) {
        mHolder.setText(R.id.tvPlateCity, mData.getPlatecity());
        LinearLayout llayoutYz= (LinearLayout) mHolder.getView(R.id.llayoutYz);

        TextView tvSellEndTime= (TextView) mHolder.getView(R.id.tvSellEndTime);
        TextView tvPreviewtime= (TextView) mHolder.getView(R.id.tvPreviewtime);
        ImageView tvPreviewTip= (ImageView) mHolder.getView(R.id.tvPreviewTip);
        Button viewBtn = (Button) mHolder.getView(R.id.view_btn);
        // Rows are recycled, so the button and end time are made visible again, and the old timer
        // is cancelled so it stops writing into the reused views.
        viewBtn.setVisibility(View.VISIBLE);
        tvSellEndTime.setVisibility(View.VISIBLE);
        if (mHolder.countDownTimer != null) {mHolder.countDownTimer.cancel();}

        LinearLayout linearCountdown = (LinearLayout) mHolder.getView(R.id.linearCountdown);
        if (isShowDown) {
            linearCountdown.setVisibility(View.VISIBLE);
        }

        TextView tvCountdownNum = (TextView) mHolder.getView(R.id.tvCountdownNum);

        mHolder.setImgUrl(R.id.car_iv, mData.getImgUrl());
        mHolder.setText(R.id.tv_title, mData.getCarModelName());

        LinearLayout linearPrice = (LinearLayout) mHolder.getView(R.id.linearPrice);

        // The price row is hidden only when the price is exactly 0.00. tv_price is still filled
        // from the shoot price.
        if(mData.getPrice() ==0.00){
            linearPrice.setVisibility(View.GONE);
        }else{
            linearPrice.setVisibility(View.VISIBLE);
        }
        mHolder.setText(R.id.tv_price, String.format(Locale.CHINA, "%s元", mData.getShootPrice()));

        // Builds the line "city / registration / mileage / emission level". Empty values fall back
        // to fixed text, and a mileage of 3.5 prints as "3.50".
        mHolder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里 / %s",
                TextUtils.isEmpty(mData.getCarCityName()) ? "未知城市" : mData.getCarCityName(),
                TextUtils.isEmpty(mData.getRegisterTime()) ?  "未上牌" : mData.getRegisterTime(),
                mData.getMileage(), MicrocodeUtil.getDischargeLevelName2(String.valueOf(mData.getDischargeLevel()))));

        mHolder.setText(R.id.tender_tv, String.valueOf(mData.getBidCount()));
        if(!TextUtils.isEmpty(mData.getInSellTime())){
            // Keeps only the text before the first space, so "<date> <time>" shows as "<date> 发布".
            String[] inSellTimeParts=mData.getInSellTime().split(" ");
            if(inSellTimeParts!=null&&inSellTimeParts.length>=1){
                mHolder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布", mData.getInSellTime().split(" ")[0]));
            }
        }

        final TextView tvPriceLabel= (TextView) mHolder.getView(R.id.tv_price_label);
        // The label is shown whenever a store level is present, whatever its value.
        if(mData.getStoreLevel()==null){
            tvPriceLabel.setVisibility(View.GONE);
        }else{
            tvPriceLabel.setVisibility(View.VISIBLE);
            mHolder.setText(R.id.tv_price_label, "起投价:");
        }
        // The remaining time is counted down in 1000 ms ticks, and each tick shows the remaining
        // milliseconds formatted by DateUtils. A value of 0 or less shows the expired text at
        // once.
        long countdown = mData.getSurplusTime();
        if (countdown > 0) {
            mHolder.countDownTimer=new CountDownTimer(countdown, 1000) {
                @Override
                public void onTick(long l) {
                    //时间转为字符串
                    String time = DateUtils.formatDateTime(l);
                    tvCountdownNum.setText(time);
                }

                @Override
                public void onFinish() {
                    linearCountdown.setVisibility(View.GONE);
                    tvCountdownNum.setText("过期");

                }
            }.start();
            // The key is the hash of the row's text view, so rebinding the same holder overwrites
            // its entry and the array keeps one timer per view.
            countDownCounters.put(tvCountdownNum.hashCode(), mHolder.countDownTimer);
        } else {
            linearCountdown.setVisibility(View.GONE);
            tvCountdownNum.setText("过期");
        }

        // Any non-null, non-zero inPreview value means preview mode: the countdown is hidden, the
        // button becomes INVISIBLE and keeps its space, and a preview tag image is shown.
        if (mData.getInPreview() != null && mData.getInPreview()!=0) {
            linearCountdown.setVisibility(View.GONE);
            viewBtn.setVisibility(View.INVISIBLE);
            tvPreviewTip.setVisibility(View.VISIBLE);
            GlideUtil.setImageRes(mContext,R.drawable.yuzhanzhong,tvPreviewTip);
            if (!TextUtils.isEmpty(mData.getInSellTime())) {
                // Takes the first 16 characters of inSellTime and throws
                // StringIndexOutOfBoundsException if the string is shorter.
                String time = mData.getInSellTime().substring(0, 16) + " 开始";
                tvSellEndTime.setText(time);
                tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            } else {
                tvSellEndTime.setVisibility(View.GONE);
            }
            // Only goodsType 1, 5, 10 and 20 set a duration text. Any other value shows the view
            // with the text left from an earlier binding.
            if(mData.getGoodsType()==null){
                tvPreviewtime.setVisibility(View.GONE);
            }else{
                tvPreviewtime.setVisibility(View.VISIBLE);
                if(mData.getGoodsType()==1){
                    tvPreviewtime.setText("竞拍时间1天");
                }else if(mData.getGoodsType()==5){
                    tvPreviewtime.setText("竞拍时间3天");
                }else if(mData.getGoodsType()==10){
                    tvPreviewtime.setText("竞拍时间10天");
                }else if(mData.getGoodsType()==20){
                    tvPreviewtime.setText("竞拍时间3小时");
                }
            }
        } else {
            tvSellEndTime.setText(mData.getSellEndTime() + " 结束");
            tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.red));
            // Status 101 or 201 shows the bidding tag image. Any other status, including null,
            // hides the tag.
            if(mData.getGoodsStatus()!=null&&(mData.getGoodsStatus()==101||mData.getGoodsStatus()==201)){
                tvPreviewTip.setVisibility(View.VISIBLE);

                GlideUtil.setImageRes(mContext,R.drawable.jingpaizhong,tvPreviewTip);
            }else{
                tvPreviewTip.setVisibility(View.GONE);
            }
            tvPreviewtime.setVisibility(View.GONE);
        }
        // izCanBid equal to 1 hides the button, even outside preview mode.
        if (mData.getIzCanBid() != null) {
            if(mData.getIzCanBid()==1){
                viewBtn.setVisibility(View.INVISIBLE);
            }
        }

        // The listener is attached only if it was set before this row was bound. getLayoutPosition
        // is read at tap time, so it reflects where the row is then.
        if (mOnBidBtnClickListener != null) {
            viewBtn.setOnClickListener(view -> {
                int position = mHolder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(viewBtn, position);
            });
        }
    }

    //定义接口 ，添加 item中的 控件监听 采用 回调函数的形式传递
    private OnBidBtnClickListener mOnBidBtnClickListener = null;
    public interface OnBidBtnClickListener {
        public void onBidBtnClick(View view, int position);
    }

    public void setOnItemClickBtnListener(OnBidBtnClickListener onItemClickBtnListener){
        mOnBidBtnClickListener = onItemClickBtnListener;
    }

    public CircleCarDetail getItem(int position) {
        return mData.get(position);
    }

    /**
     * Cancels every recorded timer but leaves the entries in the array. Rows bound later add new
     * timers again.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {return;}
        int cnt = countDownCounters.size();
        for (int i = 0; i < cnt; i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Filled in convert, one entry per text view hash, and read only by cancelAllTimers.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<CountDownTimer>();
}
