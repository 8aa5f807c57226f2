/*
 * Binds wholesale car rows for marketing: image, model, price, city, registration and mileage,
 * plus a share button and a selection checkbox shown only in select mode. Selection state lives in
 * each item's isChecked value, which convert copies into the checkbox. Taps are reported to
 * OnItemClickShareListener with the goods id and the current position, so the caller can update
 * that value.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingCar;

import java.util.List;
import java.util.Locale;

public class MarketingCarAdapter extends BaseRecycleAdapter<MarketingCar.WholesaleGoodsVo> {

    private boolean selectFlag;

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    private OnItemClickShareListener mOnItemClickListener = null;

    public MarketingCarAdapter(Context context, List<MarketingCar.WholesaleGoodsVo> list, int item_id) {
        super(context, list, item_id);
    }


    @Override
    protected void convert(final RecycleViewHolder holder, MarketingCar.WholesaleGoodsVo item) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_box);
        holder.setImgUrl(R.id.car_iv, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        // A price of 8.5 becomes "8.50万元".
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", item.getPrice()));
        // A null or empty city or registration time falls back to a placeholder: a car with
        // neither and a mileage of 3.2 shows "未知城市 / 未上牌 / 3.20万公里".
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                (TextUtils.isEmpty(item.getCarCityName())) ? "未知城市" : item.getCarCityName(),
                (TextUtils.isEmpty(item.getRegisterTime())) ? "未上牌" : item.getRegisterTime(),
                item.getMileage()));
        final Button shareBtn = (Button) holder.getView(R.id.btn_call);
        // Clearing any checked-change listener left on a recycled view keeps setChecked below from
        // firing it. The tap handler is a click listener, which setChecked does not trigger.
        checkBox.setOnCheckedChangeListener(null);
        if (mOnItemClickListener != null) {
            shareBtn.setOnClickListener((View v) -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, pos);
            });
            checkBox.setOnClickListener((View v) -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onCheckBoxClick(checkBox, checkBox.isChecked(), item.getGoodsId(), pos);
            });
        }
        // Restores the tick from the item, so a selection survives scrolling only if the caller
        // updates the item in onCheckBoxClick.
        checkBox.setChecked(item.isChecked());
        checkBox.setVisibility(!selectFlag ? View.GONE : View.VISIBLE);
    }


    public interface OnItemClickShareListener {
        void onItemClick(View v, int position);

        void onCheckBoxClick(View v, boolean isChecked, int goodsId, int position);
    }

    public void setOnItemClickShareListener(OnItemClickShareListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
