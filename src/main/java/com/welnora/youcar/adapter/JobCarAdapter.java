/*
 * Binds each used-car listing row: photo, model name, retail price and mileage in 万 units, city,
 * registration time, emission-level and consignment tags, and update time. BaseRecycleAdapter
 * calls convert once per bound row with that row's holder and item. convert fills the views and,
 * when a listener is already registered, wires the row's view button to report the row's current
 * position. The listener has to be set with setOnItemClickBtnListener before rows bind, because
 * convert reads it at bind time.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.JobCar;

import java.util.List;
import java.util.Locale;

public class JobCarAdapter extends BaseRecycleAdapter<JobCar.CarBase> {


    /**
     * Read only inside convert; while it is null, view buttons get no click handler.
     */
    private OnItemClickBtnListener mOnItemClickListener = null;

    public JobCarAdapter(Context context, List<JobCar.CarBase> list, int item_id) {
        super(context, list, item_id);
    }


    @Override
    protected void convert(final RecycleViewHolder holder, JobCar.CarBase item) {
        holder.setImgUrlWi(R.id.car_iv, item.getFileUrl());
        TextView titleTv = (TextView) holder.getView(R.id.tv_title);
        TextView priceTv = (TextView) holder.getView(R.id.tv_price);
        TextView infoTv = (TextView) holder.getView(R.id.tv_info);
        TextView tv_dischargeLevel = (TextView) holder.getView(R.id.tv_dischargeLevel);
        TextView tv_consignment = (TextView) holder.getView(R.id.tv_consignment);
        TextView mileageTv = (TextView) holder.getView(R.id.time_tv);

        // Locale.CHINA fixes the decimal point, so a retail price of 12.5 becomes "12.50万" and a
        // mileage of 3.456 becomes "3.46万公里".
        String str_price = String.format(Locale.CHINA, "%.2f万", item.getRetailPrice());
        String str_mileage = String.format(Locale.CHINA, "%.2f万公里", item.getMileage());

        titleTv.setText(item.getCarModelName());
        priceTv.setText(str_price);
        String time = item.getRegisterTime();
        // Only a null registration time gets the 未上牌 placeholder; an empty string is shown as it
        // is.
        if (time == null) {
            time = "未上牌";
        }
        infoTv.setText(item.getCarCityName() + " / " + time + " / " + str_mileage);
        // Levels 1 through 5 each pick a fixed label; any other value, such as 0 or 6, hides the
        // tag.
        if (item.getDischargeLevel() == 1) {
            tv_dischargeLevel.setText("国六");
        } else if (item.getDischargeLevel() == 2) {
            tv_dischargeLevel.setText("国五");
        } else if (item.getDischargeLevel() == 3) {
            tv_dischargeLevel.setText("国四");
        } else if (item.getDischargeLevel() == 4) {
            tv_dischargeLevel.setText("国三及以下");
        } else if (item.getDischargeLevel() == 5) {
            tv_dischargeLevel.setText("新能源电动");
        } else {
            tv_dischargeLevel.setVisibility(View.GONE);
        }
        if (item.getIsConsignment() == 1) {
            tv_consignment.setText("寄售代买");
        } else {
            tv_consignment.setVisibility(View.GONE);
        }
        mileageTv.setText(item.getUpdateTime());
        final Button view = (Button) holder.getView(R.id.view_btn);
        if (mOnItemClickListener != null) {
            view.setOnClickListener((View v) -> {
                    // The position is read at click time, not at bind time, so it matches the
                    // row's place after items above it are inserted or removed.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(view, pos);
            });
        }
    }


    public interface OnItemClickBtnListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickBtnListener(OnItemClickBtnListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
