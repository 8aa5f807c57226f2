/*
 * Binds each SubscriptionCar into a list row. The row shows a status badge, a price label chosen
 * by store level, and the price. It also shows an info line of city, registration time and
 * mileage, an emission-level name, the publish date and a store badge. BaseRecycleAdapter calls
 * convert once per row, and getItem reads the same backing mData list by position. The button
 * listener setter only stores the listener.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.SubscriptionCar;

import java.util.List;
import java.util.Locale;

public class CarSubscriptionAdapter extends BaseRecycleAdapter<SubscriptionCar> {
    private OnBidBtnClickListener mOnBidBtnClickListener = null;

    public CarSubscriptionAdapter(Context context, List<SubscriptionCar> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    protected void convert(RecycleViewHolder holder, SubscriptionCar itemData) {
        TextView tvSellFrom = holder.getView(R.id.tvSellFrom);
        // The badge is made visible first because row views are recycled. Only the final else
        // hides it again, so a null status or any code other than the four listed hides it.
        tvSellFrom.setVisibility(View.VISIBLE);
        if (itemData.getGoodsStatus() != null && itemData.getGoodsStatus() == 801) {
            tvSellFrom.setText("已下架");
        } else if (itemData.getGoodsStatus() != null && itemData.getGoodsStatus() == 201) {
            tvSellFrom.setText("交易中");
        } else if (itemData.getGoodsStatus() != null && itemData.getGoodsStatus() == 601) {
            tvSellFrom.setText("已售");
        } else if (itemData.getGoodsStatus() != null && itemData.getGoodsStatus() == 605) {
            tvSellFrom.setText("已售");
        } else {
            tvSellFrom.setVisibility(View.GONE);
        }
        TextView tvPriceLable = holder.getView(R.id.tv_price_label);
        TextView tv_price = holder.getView(R.id.tv_price);
        // Only levels 1 and 2 set the label text. The null check keeps the Integer from being
        // unboxed when it is null.
        if (itemData.getStoreLevel() != null && itemData.getStoreLevel() == 1) {
            tvPriceLable.setText("4S评估价：");
        } else if (itemData.getStoreLevel() != null && itemData.getStoreLevel() == 2) {
            tvPriceLable.setText("车主心理价：");
        }
        // A price of exactly zero hides both label and price with INVISIBLE, so they keep their
        // space in the layout. The price text is still set below.
        if (itemData.getPrice() == 0) {
            tvPriceLable.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.INVISIBLE);
        } else {
            tvPriceLable.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
        }
        holder.setImgUrl(R.id.car_iv, itemData.getImgUrl());
        holder.setText(R.id.tv_title, itemData.getCarModelName());
        // The price is in units of ten thousand yuan with two decimals, so 12.5 becomes "12.50万元".
        // Locale.CHINA fixes the decimal separator as a dot.
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", itemData.getPrice()));
        // An empty or null city or registration time falls back to placeholder text. Mileage is
        // rounded to two decimals, so 3.456 prints as "3.46".
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                TextUtils.isEmpty(itemData.getCarCityName()) ? "未知城市" : itemData.getCarCityName(),
                TextUtils.isEmpty(itemData.getRegisterTime()) ? "未上牌" : itemData.getRegisterTime(),
                itemData.getMileage()));
        // The discharge level is passed to MicrocodeUtil as its String.valueOf text, and the
        // returned name is shown.
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(itemData.getDischargeLevel())));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        //发布时间
        if (!TextUtils.isEmpty(itemData.getPushTime())) {
            // Only the part before the first space is shown, so a date-then-time value shows just
            // the date, and a value without spaces is shown whole. The length check covers a value
            // made only of spaces, where split returns an empty array.
            String[] times = itemData.getPushTime().split(" ");
            if (times != null && times.length >= 1) {
                String time = itemData.getPushTime().split(" ")[0];
                holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布", time));
            }
        }

        TextView tvOutSource = holder.getView(R.id.tvOutStock);
        // A null level or level 2 hides the store badge. Level 1 shows it with the 4S text.
        if (itemData.getStoreLevel() == null) {
            tvOutSource.setVisibility(View.GONE);
        } else if (itemData.getStoreLevel() == (1)) {
            tvOutSource.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvOutStock, "4S店");
        } else if (itemData.getStoreLevel() == 2) {
            tvOutSource.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickBtnListener(OnBidBtnClickListener mOnBidBtnClickListener) {
        this.mOnBidBtnClickListener = mOnBidBtnClickListener;
    }

    /**
     * Reads straight from the adapter's backing list. An out-of-range position throws, as List.get
     * does.
     */
    public SubscriptionCar getItem(int position) {
        return mData.get(position);
    }

    /**
     * Callback for a per-row button. It receives the clicked view and the row position.
     */
    public interface OnBidBtnClickListener {
        void onBidBtnClick(View view, int position);
    }
}
