/*
 * Binds each car-listing bean to a recycler row, with the mode set through setFromtype deciding
 * which badges, countdown and time texts appear. convert first fills the common fields and hides
 * the mode-specific views, then one branch per mode turns back on only what that mode needs. The
 * hall and bidding modes start a CountDownTimer that is kept both on the holder and in
 * countDownCounters, so the holder can stop its own timer on rebind and cancelAllTimers can stop
 * them all together. Taps on the view-bid button go to OnBidBtnClickListener with the row's
 * position at the time of the tap.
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

/**
 * 竞拍预览、正在竞拍、我的保证金适配器
 * /更多车源-竞拍中的车源适配器
 * 发现--寄售列表,仓库列表公用也有
 */
public class CooperCarAdapter extends BaseRecycleAdapter<BidCarDetailItem.BuyGoodsBean> {

    /**
     * Read on every bind to pick the branch in convert. Values with no branch, FROM_WAREHOUSE
     * included, leave every mode-specific view hidden and show only the common fields and the
     * view-bid button.
     */
    private int fromType;//来源

    public final static int FROM_HALL_SELLING = 1;//来自大厅-即将竞拍
    public final static int FROM_HASE_SELLING = 2;//来自二手车寄售列表
    public final static int FROM_BID_SELLING = 3;//来自正在竞拍
    public final static int FROM_WAREHOUSE = 4;//来自仓库，库存车辆

    /**
     * Changes only rows bound after the call, because rows already on screen keep the layout
     * chosen when they were last bound.
     */
    public void setFromtype(int type) {

        fromType = type;
    }

    public CooperCarAdapter(Context mContext, List<BidCarDetailItem.BuyGoodsBean> mData, int layoutId) {

        super(mContext, mData, layoutId);
    }

    /**
     * Every started timer is stored here, keyed by the countdown TextView's hashCode. A recycled
     * holder reuses the same view, so the timer for its new item replaces the entry under that
     * same key.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();//计时器管理

    @Override
    protected void convert(RecycleViewHolder holder, BidCarDetailItem.BuyGoodsBean model) {

        // Stops the timer left from the item this holder showed before. Without this, the old
        // countdown would keep writing into views that now show another car.
        if (holder.countDownTimer != null)
            holder.countDownTimer.cancel();
        if (TextUtils.isEmpty(model.getPlatecity())) {

            holder.getView(R.id.tvPlateCity).setVisibility(View.GONE);
        }else{

            holder.getView(R.id.tvPlateCity).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvPlateCity, model.getPlatecity());
        }
        // Store level read from preferences. It is compared with == against int literals, so it is
        // unboxed and must not be null here.
        Integer levelType = SpUtil.getCtbSotreLevel();
        TextView carOwner = holder.getView(R.id.userNameTv);
        carOwner.setVisibility(View.GONE);
        TextView priceLabel = holder.getView(R.id.tv_price_label);
        TextView priceView = holder.getView(R.id.tv_price);

        if (levelType == 1) {
            priceLabel.setText("4S评估价：");
        } else if (levelType == 2) {
            priceLabel.setText("车主心理价：");
        }
        priceLabel.setText("保留价：");

        // A zero price hides the label and value with INVISIBLE rather than GONE, so they keep
        // their space and the row layout does not shift.
        if (model.getPrice() == 0) {

            priceLabel.setVisibility(View.INVISIBLE);
            priceView.setVisibility(View.INVISIBLE);
        }else{

            priceLabel.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.VISIBLE);
        }

        holder.setImgUrl(R.id.car_iv, model.getImgUrl());
        holder.setText(R.id.tv_title, model.getCarModelName());//显示款式名称
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%s元", model.getPrice()));
        // Puts city, registration date and mileage on one line and uses placeholder text for an
        // empty city or date. Mileage is printed with two decimals, so 3.456 becomes 3.46.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                (TextUtils.isEmpty(model.getCarCityName())) ? "未知城市" : model.getCarCityName(),
                (TextUtils.isEmpty(model.getRegisterTime())) ? "未上牌" : model.getRegisterTime(),
                model.getMileage()));
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(model.getDischargeLevel())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        // Shows only the text before the first space. split always returns at least one element,
        // so a value with no space is shown whole.
        if (!TextUtils.isEmpty(model.getInSellTime()) && model.getInSellTime().split(" ") != null && model.getInSellTime().split(" ").length >= 1) {

            holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布", model.getInSellTime().split(" ")[0]));
        }
        holder.setText(R.id.tender_tv, String.valueOf(model.getBidCount()));//出价量
        TextView tvSpecialistName = holder.getView(R.id.tvOutStock);

        //显示专员
        if (TextUtils.isEmpty(model.getGoodsUserName())) {

            tvSpecialistName.setVisibility(View.GONE);
        }else{

            tvSpecialistName.setVisibility(View.VISIBLE);//专员
            tvSpecialistName.setText("员工:" + model.getGoodsUserName());
        }
        // Shown in every mode. Its click handler is attached at the end of convert.
        Button showBidBtn = holder.getView(R.id.showBidBtn);//查看竞拍
        showBidBtn.setVisibility(View.VISIBLE);
        TextView tvSellFrom = holder.getView(R.id.tvSellFrom);//来源
        tvSellFrom.setVisibility(View.GONE);
        TextView tvCountdownNum = holder.getView(R.id.tvCountdownNum);//时间
        tvCountdownNum.setVisibility(View.GONE);
        LinearLayout linearCountdown = holder.getView(R.id.linearCountdown);//时间外面布局
        linearCountdown.setVisibility(View.GONE);
        TextView tvSellEndTime = holder.getView(R.id.tvSellEndTime);//竞拍结束文字
        TextView tvPreviewTime = holder.getView(R.id.tvPreviewtime);//时段
        ImageView tvPreviewingTip = holder.getView(R.id.tvPreviewTip);//竞拍状态提示背景图

        tvSellEndTime.setVisibility(View.GONE);
        tvPreviewTime.setVisibility(View.GONE);
        tvPreviewingTip.setVisibility(View.GONE);

        // Hall mode turns on the end-time, period, status-image and countdown views, and the
        // preview check below hides some of them again.
        if (fromType == FROM_HALL_SELLING) {//车源大厅--即将竞拍

            tvSellEndTime.setVisibility(View.VISIBLE);
            tvPreviewTime.setVisibility(View.VISIBLE);
            tvPreviewingTip.setVisibility(View.VISIBLE);
            tvCountdownNum.setVisibility(View.VISIBLE);
            linearCountdown.setVisibility(View.VISIBLE);
            // CountDownTimer treats this value as milliseconds and ticks once a second. A zero or
            // negative value starts no timer and shows the expired text at once.
            long s = model.getSurplusTime();
            if (s > 0) {

                holder.countDownTimer = new CountDownTimer(s, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // More than 3600 whole seconds left uses share_blue, otherwise
                        // text_color_ff7800. For example, 3,601,000 ms gives 3601 s and stays
                        // blue, while 3,600,000 ms gives 3600 s and switches colour.
                        if (millisUntilFinished / 1000 > 60 * 60) {

                            tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                        }else{

                            tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                        }
                        tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {

                        // Does the same as the non-positive branch below: hides the countdown
                        // block and shows the expired text.
                        linearCountdown.setVisibility(View.GONE);
                        tvCountdownNum.setText("过期");
                    }
                }.start();
                // Registers the timer so cancelAllTimers can reach it after the holder is gone.
                countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);
            }else{

                linearCountdown.setVisibility(View.GONE);
                tvCountdownNum.setText("过期");
            }
            // A non-null, non-zero inPreview hides the countdown and shows the preview image, the
            // start time and the auction length in place of the end time.
            if (model.getInPreview() != null && model.getInPreview() != 0) {

                linearCountdown.setVisibility(View.GONE);
                tvPreviewingTip.setVisibility(View.VISIBLE);
                GlideUtil.setImageRes(mContext, R.drawable.yuzhanzhong, tvPreviewingTip);//预展中
                if (!TextUtils.isEmpty(model.getInSellTime())) {
                    // Keeps the first 16 characters of the sell time. A non-empty value shorter
                    // than 16 characters makes substring throw.
                    tvSellEndTime.setText(model.getInSellTime().substring(0, 16) + " 开始");
                    tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.text_color666));
                }else{

                    tvSellEndTime.setVisibility(View.GONE);
                }
                if (model.getGoodsType() == null) {

                    tvPreviewTime.setVisibility(View.GONE);
                }else{

                    tvPreviewTime.setVisibility(View.VISIBLE);
                    // Only goodsType 1, 5, 10 and 20 set a text; other non-null values leave the
                    // view visible without writing to it.
                    if (model.getGoodsType() == 1) {

                        tvPreviewTime.setText("竞拍时间1天");
                    } else if (model.getGoodsType() == 5) {

                        tvPreviewTime.setText("竞拍时间3天");
                    } else if (model.getGoodsType() == 10) {

                        tvPreviewTime.setText("竞拍时间10天");
                    } else if (model.getGoodsType() == 20) {

                        tvPreviewTime.setText("竞拍时间3小时");
                    }
                }
            }else{

                // When not in preview, the red end time is shown. The status image appears only
                // for goodsStatus 101 or 201, and the period text is hidden.
                tvSellEndTime.setText(model.getSellEndTime() + " 结束");
                tvSellEndTime.setTextColor(mContext.getResources().getColor(R.color.red));
                // Null is checked first because comparing a null Integer with == against an int
                // unboxes it and throws.
                if (model.getGoodsStatus() != null && (model.getGoodsStatus() == 101 || model.getGoodsStatus() == 201)) {

                    tvPreviewingTip.setVisibility(View.VISIBLE);
                    GlideUtil.setImageRes(mContext, R.drawable.jingpaizhong, tvPreviewingTip);//竞拍中
                }else{

                    tvPreviewingTip.setVisibility(View.GONE);
                }
                tvPreviewTime.setVisibility(View.GONE);
            }
        }else if (fromType == FROM_HASE_SELLING) {

            // Each listed goodsStatus sets a badge text and one of two backgrounds. A null or
            // unlisted status leaves the badge hidden from the reset above.
            if (model.getGoodsStatus() != null) {

                if (model.getGoodsStatus() == 101) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.green_btn_click_selecor));
                    tvSellFrom.setText("上架中");
                }else if (model.getGoodsStatus() == 105) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("收到报价");
                }else if (model.getGoodsStatus() == 301) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("待支付定金");
                }else if (model.getGoodsStatus() == 305) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("已支付定金");
                }else if (model.getGoodsStatus() == 501) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("待成交");
                }else if (model.getGoodsStatus() == 601) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("平台已售");
                }else if (model.getGoodsStatus() == 605) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.green_btn_click_selecor));
                    tvSellFrom.setText("线下已售");
                }else if (model.getGoodsStatus() == 801) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("下架");
                }else if (model.getGoodsStatus() == 999) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("已删除");
                }
            }
        }else if (fromType == FROM_BID_SELLING) {//更多车源-正在竞拍

            // Uses the same countdown rules as the hall branch, but does not show the end-time,
            // period or status-image views.
            tvCountdownNum.setVisibility(View.VISIBLE);
            linearCountdown.setVisibility(View.VISIBLE);
            long s = model.getSurplusTime();
            if (s > 0) {

                holder.countDownTimer = new CountDownTimer(s, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        if (millisUntilFinished / 1000 > 60 * 60) {

                            tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                        }else{

                            tvCountdownNum.setTextColor(mContext.getResources().getColor(R.color.text_color_ff7800));
                        }
                        tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {

                        linearCountdown.setVisibility(View.GONE);
                        tvCountdownNum.setText("过期");
                    }
                }.start();
                countDownCounters.put(tvCountdownNum.hashCode(), holder.countDownTimer);
            }else{

                linearCountdown.setVisibility(View.GONE);
                tvCountdownNum.setText("过期");
            }
            // showType 1 or 5 shows a source badge. Null or any other value leaves it hidden.
            if (model.getShowType() != null) {

                if (model.getShowType() == 1) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.green_btn_click_selecor));
                    tvSellFrom.setText("大厅");
                }else if (model.getShowType() == 5) {

                    tvSellFrom.setVisibility(View.VISIBLE);
                    tvSellFrom.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_no_circle_shape));
                    tvSellFrom.setText("联盟圈");
                }
            }
        }

        // The handler is attached only when a listener exists at bind time, so rows bound before
        // setOnItemClickBtnListener get no click handling until they are bound again.
        if (mOnBidBtnClickListener != null) {

            //设置项目点击事件
            showBidBtn.setOnClickListener(v -> {

                // Read at click time, so the position reflects any moves or inserts made since the
                // row was bound.
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onBidBtnClick2(showBidBtn, pos);
            });
        }
    }

    private OnBidBtnClickListener mOnBidBtnClickListener = null;

    public interface OnBidBtnClickListener {

        public void onBidBtnClick2(View v, int position);
    }

    public void setOnItemClickBtnListener(OnBidBtnClickListener listener) {

        this.mOnBidBtnClickListener = listener;
    }

    /**
     * Indexes mData directly, so a position outside the list, such as the -1 RecyclerView reports
     * for a detached holder, throws IndexOutOfBoundsException.
     */
    public BidCarDetailItem.BuyGoodsBean getItem(int pos) {

        return mData.get(pos);
    }

    /**
     * Cancels every timer still registered, so none keeps updating views after the list is gone.
     * Entries stay in the map, and cancelling a timer that already finished has no effect.
     */
    public void cancelAllTimers() {

        if (countDownCounters == null) {

            return;
        }
        // The size is read once and each key is reached by index through keyAt.
        int i = 0, length = countDownCounters.size();
        for (; i < length; i++) {

            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {

                cdt.cancel();
            }
        }
    }
}
