/*
 * Binds car listing items to recycled list rows in one of four display modes chosen by fromType:
 * hall selling, own listings, own bids and warehouse. convert first fills the fields every mode
 * shares, then resets all optional views to hidden, and then lets the mode branch switch on only
 * what it needs, so a recycled row never keeps another mode's views. Hall and bid modes start a
 * per-row CountDownTimer that is stored both on the holder and in countDownCounters, so a rebind
 * can cancel the row's old timer and cancelAllTimers can stop them all. Button clicks go to
 * OnBidBtnClickListener with the row's current layout position; setFromtype and
 * setOnItemClickBtnListener must be called before rows bind.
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
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;
import java.util.Locale;

public class BidCarAdapter extends BaseRecycleAdapter<BidCarDetailItem.BuyGoodsBean> {
    private OnBidBtnClickListener mOnBidBtnClickListener = null;
    /**
     * Defaults to 0, which matches none of the FROM_ constants, so until setFromtype is called
     * only the shared fields are shown and every mode-specific view stays hidden.
     */
    private int fromType;
    public static final int FROM_HALL_SELLING = 1;
    public static final int FROM_HASE_SELLING = 2;
    public static final int FROM_BID_SELLING = 3;
    public static final int FROM_WAREHOUSE = 4;
    /**
     * Keyed by the countdown TextView's hashCode, so a recycled row's new timer replaces its entry
     * rather than adding one; used only by cancelAllTimers.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    
    public BidCarAdapter(Context context, List<BidCarDetailItem.BuyGoodsBean> buyGoods, int layoutId) {
        super(context, buyGoods, layoutId);
        countDownCounters = new SparseArray<>();
    }
    
    public void setFromtype(int fromtype) {
        this.fromType = fromtype;
    }
    
    @Override
    protected void convert(final RecycleViewHolder holder, BidCarDetailItem.BuyGoodsBean buyGoodsBean) {
        // A recycled holder may still carry a running timer from the item it showed before;
        // without cancelling it, that timer would keep writing the old countdown into this row's
        // TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (TextUtils.isEmpty(buyGoodsBean.getPlatecity())) {
            holder.getView(R.id.tvPlateCity).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tvPlateCity).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvPlateCity, buyGoodsBean.getPlatecity());
        }
        Integer storeLevel = SpUtil.getCtbSotreLevel();
        TextView userNameTv = holder.getView(R.id.userNameTv);
        userNameTv.setVisibility(View.GONE);
        //设置车辆保留价_TEXT
        TextView priceLabelTv = holder.getView(R.id.tv_price_label);
        TextView priceTv = holder.getView(R.id.tv_price);
        if (storeLevel.intValue() == 1) {
            priceLabelTv.setText("4S评估价：");
        } else if (storeLevel.intValue() == 2) {
            priceLabelTv.setText("车主心理价：");
        }
        priceLabelTv.setText("保留价：");
        // INVISIBLE rather than GONE keeps the space of the price label and value, so a zero price
        // does not shift the row layout.
        if (buyGoodsBean.getPrice() == 0) {
            priceLabelTv.setVisibility(View.INVISIBLE);
            priceTv.setVisibility(View.INVISIBLE);
        } else {
            priceLabelTv.setVisibility(View.VISIBLE);
            priceTv.setVisibility(View.VISIBLE);
        }
        //设置数据
        holder.setImgUrl(R.id.car_iv, buyGoodsBean.getImgUrl());
        holder.setText(R.id.tv_title, buyGoodsBean.getCarModelName());
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%s元", buyGoodsBean.getPrice()));
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                TextUtils.isEmpty(buyGoodsBean.getCarCityName())
                        ?
                        "未知城市" : buyGoodsBean.getCarCityName(),
                TextUtils.isEmpty(buyGoodsBean.getRegisterTime()) ?
                        "未上牌" : buyGoodsBean
                        .getRegisterTime
                                (),
                buyGoodsBean.getMileage()));
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil
                .getDischargeLevelName2(String.valueOf(buyGoodsBean
                        .getDischargeLevel
                                ())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(buyGoodsBean.getInSellTime())) {
            // Only the part before the first space is shown, so a date-and-time value is reduced
            // to its date before 发布 is appended.
            String inSellTimes[] = buyGoodsBean.getInSellTime().split(" ");
            if (inSellTimes != null && inSellTimes.length >= 1) {
                holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布", buyGoodsBean
                        .getInSellTime()
                        .split(" ")[0]));
            }
        }
        holder.setText(R.id.tender_tv, String.valueOf(buyGoodsBean.getBidCount()));
        TextView tvOutStockTv = holder.getView(R.id.tvOutStock);
        // The staff tag reads 员工:name and shows only when the item has a non-empty goods user
        // name.
        String name = "员工";
        if (TextUtils.isEmpty(buyGoodsBean.getGoodsUserName())) {
            tvOutStockTv.setVisibility(View.GONE);
        } else {
            tvOutStockTv.setVisibility(View.VISIBLE);
            tvOutStockTv.setText(name + ":" + buyGoodsBean.getGoodsUserName());
        }
    
        // Everything from here to the mode check resets optional views to their hidden default,
        // because holders are reused and each branch below only turns on the views it needs.
        Button btnDOWN = holder.getView(R.id.btnDown); // 下架按钮
        btnDOWN.setVisibility(View.GONE);// 默认不显示
        Button btn = holder.getView(R.id.view_btn); // 查看按钮
        Button btn2 = holder.getView(R.id.showBidBtn); // 出价按钮
        btn2.setVisibility(View.VISIBLE);
        TextView btnDel = holder.getView(R.id.btnDel); // 删除按钮
        TextView tvSellFrom = holder.getView(R.id.tvSellFrom); // 售卖状态文本
        tvSellFrom.setVisibility(View.GONE);
        TextView tvCountdown = holder.getView(R.id.tvCountdownNum);
        tvCountdown.setVisibility(View.GONE);
        LinearLayout linearCountdown = holder.getView(R.id.linearCountdown);
        linearCountdown.setVisibility(View.GONE);
        TextView tvSellEndTime = holder.getView(R.id.tvSellEndTime);
        TextView tvPreviewTime = holder.getView(R.id.tvPreviewtime);
        ImageView tvPreviewTip = holder.getView(R.id.tvPreviewTip);
        tvSellEndTime.setVisibility(View.GONE);
        tvPreviewTime.setVisibility(View.GONE);
        tvPreviewTip.setVisibility(View.GONE);
        // Hall mode: shows end or start time, auction length, status badge and countdown, hides
        // the view button and shows the take-down button.
        if (fromType == FROM_HALL_SELLING) {
            tvSellEndTime.setVisibility(View.VISIBLE);
            tvPreviewTime.setVisibility(View.VISIBLE);
            tvPreviewTip.setVisibility(View.VISIBLE);
            tvCountdown.setVisibility(View.VISIBLE);
            linearCountdown.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
            btn.setText("线下已售");
            btnDOWN.setVisibility(View.VISIBLE);
            // Passed as the timer's millisInFuture, so the value is read as milliseconds left;
            // zero or a negative value skips the timer and shows the expired text at once.
            long day = buyGoodsBean.getSurplusTime();
            if (day > 0) {
                // Ticks once per second; e.g. 7,200,000 ms left is 7200 s, above 3600, so the text
                // is blue, and from exactly one hour left it turns orange.
                holder.countDownTimer = new CountDownTimer(day, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (millisUntilFinished / 1000 > 3600) {
                            tvCountdown.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                        } else {
                            tvCountdown.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                        }
                        tvCountdown.setText(DateUtils.formatDateTime(millisUntilFinished));
                    }
                    
                    @Override
                    public void onFinish() {
                        // When time runs out the countdown block is hidden and the text is set to
                        // the expired label.
                        linearCountdown.setVisibility(View.GONE);
                        tvCountdown.setText("过期");
                    }
                }.start();
                
                countDownCounters.put(tvCountdown.hashCode(), holder.countDownTimer);
            } else {
                linearCountdown.setVisibility(View.GONE);
                tvCountdown.setText("过期");
            }
            
            // A non-null, non-zero in-preview flag overrides the countdown: the block is hidden
            // and a preview badge plus the start time is shown instead.
            if ((buyGoodsBean.getInPreview() != null) && (buyGoodsBean.getInPreview() != 0)) {// 预展中
                linearCountdown.setVisibility(View.GONE);
                btn.setVisibility(View.GONE);
                tvPreviewTip.setVisibility(View.VISIBLE);
                GlideUtil.setImageRes(mContext, R.drawable.yuzhanzhong, tvPreviewTip);
                if (!TextUtils.isEmpty(buyGoodsBean.getInSellTime())) {
                    // Keeps the first 16 characters, which for a yyyy-MM-dd HH:mm:ss value is the
                    // date plus hours and minutes, then adds 开始.
                    tvSellEndTime.setText(buyGoodsBean.getInSellTime().substring(0, 16) + " 开始");
                    tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                } else {
                    tvSellEndTime.setVisibility(View.GONE);
                }
                if (buyGoodsBean.getGoodsType() == null) {
                    tvPreviewTime.setVisibility(View.GONE);
                } else {
                    tvPreviewTime.setVisibility(View.VISIBLE);
                    // Goods type codes map to auction lengths: 1 is one day, 5 three days, 10 ten
                    // days and 20 three hours; any other code leaves the text as it was.
                    if (buyGoodsBean.getGoodsType() == 1) { // 1: 1天
                        tvPreviewTime.setText("竞拍时间1天");
                    } else if (buyGoodsBean.getGoodsType() == 5) { // 5: 3天
                        tvPreviewTime.setText("竞拍时间3天");
                    } else if (buyGoodsBean.getGoodsType() == 10) { // 10: 10天
                        tvPreviewTime.setText("竞拍时间10天");
                    } else if (buyGoodsBean.getGoodsType() == 20) { // 20：3小时
                        tvPreviewTime.setText("竞拍时间3小时");
                    }
                }
            } else {
                tvSellEndTime.setText(buyGoodsBean.getSellEndTime() + " 结束");
                tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.red));
                // Outside preview, status 101 or 201 shows the in-auction badge; any other or null
                // status hides it.
                if (buyGoodsBean.getGoodsStatus() != null && (buyGoodsBean.getGoodsStatus() == 101 || buyGoodsBean
                        .getGoodsStatus() == 201)) {
                    tvPreviewTip.setVisibility(View.VISIBLE);
                    GlideUtil.setImageRes(mContext, R.drawable.jingpaizhong, tvPreviewTip);
                } else {
                    tvPreviewTip.setVisibility(View.GONE);
                }
                tvPreviewTime.setVisibility(View.GONE);
            }
            
        } else if (fromType == FROM_HASE_SELLING) {
            btnDel.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
            if (buyGoodsBean.getGoodsStatus() != null) {
                // Statuses 101 and 605 use the green background; all other listed statuses use the
                // yellow one.
                if (buyGoodsBean.getGoodsStatus() == 101) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.green_btn_click_selecor));
                    tvSellFrom.setText("上架中");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 105) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("收到报价");
                } else if (buyGoodsBean.getGoodsStatus() == 301) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("待支付定金");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 305) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("已支付定金");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 501) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("待成交");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 601) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("平台已售");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 605) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .green_btn_click_selecor));
                    tvSellFrom.setText("线下已售");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 801) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("下架");
                    
                } else if (buyGoodsBean.getGoodsStatus() == 999) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("已删除");
                    
                }
                
            }
        } else if (fromType == FROM_BID_SELLING) {
            tvCountdown.setVisibility(View.VISIBLE);
            linearCountdown.setVisibility(View.VISIBLE);
            long day = buyGoodsBean.getSurplusTime();
            if (day > 0) {
                holder.countDownTimer = new CountDownTimer(day, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (millisUntilFinished / 1000 > 3600) {
                            tvCountdown.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                        } else {
                            tvCountdown.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                        }
                        tvCountdown.setText(DateUtils.formatDateTime(millisUntilFinished));
                    }
                    
                    @Override
                    public void onFinish() {
                        linearCountdown.setVisibility(View.GONE);
                        tvCountdown.setText("过期");
                    }
                }.start();
                
                countDownCounters.put(tvCountdown.hashCode(), holder.countDownTimer);
                
            } else {
                linearCountdown.setVisibility(View.GONE);
                tvCountdown.setText("过期");
            }
            btn.setVisibility(View.VISIBLE);
            
            String text;
            // Status 201 turns the button yellow with a text that opens the ongoing trade; every
            // other status shows the blue view-bids button.
            if (buyGoodsBean.getGoodsStatus() == 201) {
                btn.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
                text = "交易中，立即查看";
            } else {
                btn.setBackground(mContext.getResources().getDrawable(R.drawable.blue_harfcircle_btn_shape));
                text = "查看投标";
            }
            btn.setText(text);
            btn2.setVisibility(View.GONE);
            // Show type 1 tags the listing as hall and 5 as alliance circle; other or null values
            // leave the tag hidden.
            if (buyGoodsBean.getShowType() != null) {
                if (buyGoodsBean.getShowType() == 1) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.green_btn_click_selecor));
                    tvSellFrom.setText("大厅");
                } else if (buyGoodsBean.getShowType() == 5) {
                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable
                            .yellow_no_circle_shape));
                    tvSellFrom.setText("联盟圈");
                }
            }
        } else if (fromType == FROM_WAREHOUSE) { //仓库
            btn.setVisibility(View.VISIBLE);
            btnDel.setVisibility(View.VISIBLE);
            btn.setText("  上架  ");
        }
        // Click handlers are attached only if a listener was set before this bind; each reads
        // getLayoutPosition at click time, so the position matches the row's place when it is
        // tapped, not when it was bound.
        if (mOnBidBtnClickListener != null) {
            btn.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick(btn, pos);
            });
            btnDel.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onDelClick(btn, pos);
            });
            btn2.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick2(btn, pos);
            });
            btnDOWN.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onDownCar(btn, pos);
            });
        }
    }
    
    public void setOnItemClickBtnListener(OnBidBtnClickListener listener) {
        this.mOnBidBtnClickListener = listener;
    }
    
    /**
     * Returns the item at the given adapter position from the data list.
     */
    public BidCarDetailItem.BuyGoodsBean getItem(int pos){
        return mData.get(pos);
    }
    
    public interface OnBidBtnClickListener {
        /**
         * 查看投标
         */
        void onBidBtnClick(View view, int pos);
        
        /**
         * 竞拍出价
         */
        void onBidBtnClick2(View view, int pos);
        
        /**
         * 删除
         */
        void onDelClick(View view, int pos);
        
        /**
         * 下架
         */
        void onDownCar(View view, int pos);
    }
    
    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        // countDownCounters is created in the constructor, so this guard only returns early if the
        // field was later cleared.
        if (countDownCounters == null) {
            return;
        }
        SparseArray<CountDownTimer> timers = countDownCounters;
        // Walks by index and looks each timer up through keyAt, since the keys are hash codes
        // rather than positions; cancel is applied to each stored timer, including ones already
        // finished or cancelled on rebind.
        for (int i = 0, length = timers.size(); i < length; i++) {
            CountDownTimer cdt = timers.get(timers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
