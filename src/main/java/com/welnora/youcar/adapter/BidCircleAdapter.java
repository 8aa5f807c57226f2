/*
 * Binds each auction listing to a row: the reserve price, a city/registration/mileage line,
 * emission level, publish date and bid count, plus a live countdown to the end of bidding. convert
 * runs on every bind. It first cancels any timer left on the holder, then starts a new
 * CountDownTimer for the item's remaining milliseconds and records it in countDownCounters.
 * cancelAllTimers later walks that map to stop every countdown. Button clicks go to one
 * OnBidBtnClickListener, and only rows bound while it is non-null get handlers.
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
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.util.DateUtils;

import java.util.List;
import java.util.Locale;

public class BidCircleAdapter extends BaseRecycleAdapter<BuyGoodsBean> {

    /**
     * Null until setOnItemClickBtnListener is called; while null, convert attaches no click
     * handlers to the row.
     */
    private OnBidBtnClickListener mOnBidBtnClickListener = null;

    //用于管理 CountDownTimer
    private SparseArray<CountDownTimer> countDownCounters;


    public BidCircleAdapter(Context context, List<BuyGoodsBean> datas, int layoutId) {
        super(context, datas, layoutId);

        countDownCounters = new SparseArray<>();
    }


    @Override
    protected void convert(RecycleViewHolder holder, BuyGoodsBean item) {

        final LinearLayout linearCountdown= (LinearLayout) holder.getView(R.id.linearCountdown);
        // A recycled holder may still carry the timer of the item it showed before; cancelling it
        // stops that timer from writing into the same tvCountdownNum after this item is bound.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        TextView tvCountdownNum= (TextView) holder.getView(R.id.tvCountdownNum);


        holder.setImgUrl(R.id.car_iv, item.getImgUrl());//图片
        holder.setText(R.id.tv_title, item.getCarModelName());//标题

        TextView tv_price_label = (TextView) holder.getView(R.id.tv_price_label);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        // The price is truncated to int before comparing, so any price whose whole part is 0 hides
        // both label and value; INVISIBLE keeps their space in the layout.
        if (item.getPrice().intValue() == 0){
            tv_price_label.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.INVISIBLE);
        }else {
            tv_price_label.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);

        }
        tv_price_label.setText("保留价：");//保留价
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%s元",item.getPrice()));//价格
        // Empty city or registration date fall back to fixed placeholders; mileage is printed with
        // two decimals before the unit, e.g. 3.456 gives 3.46万公里.
        String info = String.format(Locale.CHINA, "%s / %s / %.2f万公里", TextUtils.isEmpty(item.getCarCityName()) ? "未知城市" : item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime()) ? "未上牌" : item.getRegisterTime(), item.getMileage());

        holder.setText(R.id.tv_info, info);

        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(item.getDischargeLevel())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        // Only the part before the first space of the listing time is shown; when that time is
        // empty, time_tv keeps whatever an earlier bind wrote.
        if (!TextUtils.isEmpty(item.getInSellTime())){
            if (item.getInSellTime().split(" ")!=null&&item.getInSellTime().split(" ").length>=1){
                holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布",  item.getInSellTime().split(" ")[0]));//入拍时间

            }

        }
        holder.setText(R.id.tender_tv, String.valueOf(item.getBidCount()));//投标数


        Button bidBtn = (Button) holder.getView(R.id.view_btn);
        TextView delBtn=(TextView) holder.getView(R.id.btnDel);
        TextView tvSellFrom=(TextView) holder.getView(R.id.tvSellFrom);
        tvSellFrom.setVisibility(View.GONE);

        // Reset on every bind, since a previous item or onFinish may have made it INVISIBLE.
        linearCountdown.setVisibility(View.VISIBLE);

        // Remaining time in milliseconds; zero or less shows the expired state directly, without a
        // timer.
        long mis=item.getSurplusTime();
        if (mis>0){
            // Ticks once per second and captures this row's views, so the cancel above is what
            // keeps two timers from updating the same views.
            holder.countDownTimer = new CountDownTimer(mis, 1000) {


                @Override
                public void onTick(long millisUntilFinished) {

                    // 剩余超过一小时显示蓝色，否则显示橙色
                    if (millisUntilFinished / 1000 > 3600) {
                        // Integer division on seconds: 3,600,999 ms gives 3600, which is not above
                        // 3600, so that tick is already orange.
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));

                    } else {
                        tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));

                    }
                    tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));//时间
                }

                @Override
                public void onFinish() {
                    linearCountdown.setVisibility(View.INVISIBLE);
                    tvCountdownNum.setText("过期");


                }
            };

            holder.countDownTimer.start();

            // Keyed by the TextView's hashCode, so rebinding the same row overwrites its entry
            // rather than adding another.
            countDownCounters.put(tvCountdownNum.hashCode(),holder.countDownTimer);


        }else {
            linearCountdown.setVisibility(View.INVISIBLE);
            tvCountdownNum.setText("过期");

        }


        TextView userNameTv=(TextView)holder.getView(R.id.userNameTv);
        userNameTv.setVisibility(View.GONE);
        TextView tvOutStock=(TextView)holder.getView(R.id.tvOutStock);
        if (TextUtils.isEmpty(item.getGoodsUserName())){
            tvOutStock.setVisibility(View.GONE);
        }else {
            tvOutStock.setVisibility(View.VISIBLE);
            tvOutStock.setText("员工:"+item.getGoodsUserName());
        }

        bidBtn.setVisibility(View.VISIBLE);
        bidBtn.setText("查看投标");


        // The lambdas read mOnBidBtnClickListener at click time, so a later setter call changes
        // which listener they reach; rows bound while it was null stay without handlers until
        // rebound.
        if (mOnBidBtnClickListener != null) {
            bidBtn.setOnClickListener(v->{
                // The position is read when the click happens, so it reflects the row's current
                // place even if items moved after binding.
                int position = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(bidBtn, position);

            });

            delBtn.setOnClickListener(v->{
                int position = holder.getLayoutPosition();
                // The delete callback receives the view button, not delBtn, as its view argument.
                mOnBidBtnClickListener.onDelClick(bidBtn, position);

            });

        }


    }

    public void setOnItemClickBtnListener(OnBidBtnClickListener itemClickBtnListener) {
        mOnBidBtnClickListener = itemClickBtnListener;
    }

    /**
     * Reads mData directly; position must lie within the list, or List.get throws.
     */
    public BuyGoodsBean getItem(int position) {

        return mData.get(position);
    }

    public interface OnBidBtnClickListener {

        void onBidBtnClick(View v, int position);

        void onDelClick(View v, int position);
    }

    // 取消所有的计时器
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        // Cancels each recorded timer but leaves the entries in the map; the size is read once
        // before the loop.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

}
