/*
 * Binds one employee's cars to list rows. Each row gets a status badge chosen by goods status,
 * plus image, title, wholesale price, city, registration, mileage, consignment tag, emission
 * level, accident tag and update time. Codes become labels through MicrocodeUtil or the fixed
 * texts here. The adapter keeps no state of its own.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.EmployeeGoods;

import java.util.List;
import java.util.Locale;

public class EmployeeDetailAdapter extends BaseRecycleAdapter<EmployeeGoods.StoreGoodsVosBean> {

    public EmployeeDetailAdapter(Context context, List<EmployeeGoods.StoreGoodsVosBean> data, int layout) {
        super(context, data, layout);
    }

    @Override
    protected void convert(RecycleViewHolder holder, EmployeeGoods.StoreGoodsVosBean s) {
        //101不显示状态 601平台成交 605线下成交 201交易中
        if (s.getGoodsStatus() == 101) {
            // Code 101 hides the badge. Codes 601, 605 and 201 each set their own text and
            // background. Any other code shows the badge with whatever text and background the
            // reused view held.
            holder.getView(R.id.status_tv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.status_tv).setVisibility(View.VISIBLE);
            if (s.getGoodsStatus() == 601) {
                holder.setText(R.id.status_tv, "平台成交 ");
                holder.getView(R.id.status_tv).setBackgroundResource(R.color.orange_btn_color);
            } else if (s.getGoodsStatus() == 605) {
                holder.setText(R.id.status_tv, "线下成交 ");
                holder.getView(R.id.status_tv).setBackgroundResource(R.color.tag_green);
            } else if (s.getGoodsStatus() == 201) {
                holder.setText(R.id.status_tv, "交易中 ");
                holder.getView(R.id.status_tv).setBackgroundResource(R.color.tag_red);
            }
        }


        holder.setImgUrl(R.id.car_iv, s.getImgUrl());
        holder.setText(R.id.tv_title, s.getCarModelName());
        // Price uses two decimals and mileage one, e.g. 3.456 shows as '3.46万元' and a mileage of
        // 3.46 as '3.5万公里'. Unlike the register date, the city has no fallback for empty text.
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", s.getWholesalePrice()));

        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / " +
                        "%s / %.1f万公里", s.getCarCityName(),
                TextUtils.isEmpty(s.getRegisterTime()) ? "未上牌" : s.getRegisterTime(), s.getMileage()));

        // Only an isConsignment of 1 shows the consignment tag.
        if (s.getIsConsignment() == 1) {
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(s.getDischargeLevel()));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        // TextUtils.equals handles null, so a null accident type counts as not '0'. It then shows
        // the tag and passes null to getAccidentType2.
        if (TextUtils.equals(s.getAccidentType(), "0")) {
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(s.getAccidentType()));
        }

        holder.setText(R.id.time_tv, s.getUpdateTime());
    }
}
