/*
 * Fills each row of a saved-goods list from one GoodListVosBean: first image, store-level badge,
 * model name, wholesale price and an info line of city, registration and mileage. It also sets a
 * consignment tag, discharge-level and accident labels from MicrocodeUtil, and the update time.
 * Every visibility is set in both branches, because recycled rows keep their earlier state.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.UserCollectGoods;

import java.util.List;
import java.util.Locale;

public class CollectGoodsAdapter extends BaseRecycleAdapter<UserCollectGoods.GoodListVosBean> {

    public CollectGoodsAdapter(Context context, List<UserCollectGoods.GoodListVosBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, UserCollectGoods.GoodListVosBean item) {
        holder.setImgUrl(R.id.car_iv, item.getFirstImgUrl());

        // Only levels 2 and 3 map to a badge; a null level clears the image with resource 0.
        if (item.getStoreLevel() != null) {
            if (item.getStoreLevel() == 2) {
                holder.setImageRes(R.id.iv_level, R.drawable.person_list);
            } else if (item.getStoreLevel() == 3) {
                holder.setImageRes(R.id.iv_level, R.drawable.ceo_list);
            }
        } else {
            holder.setImageRes(R.id.iv_level, 0);
        }
        holder.setText(R.id.tv_title, item.getCarModelName());
        // Locale.CHINA fixes the number format; a price of 12.5 shows as "12.50万元".
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", item.getWholesalePrice()));
        // Empty fields fall back to fixed words; an empty city and register time with mileage 4.56
        // give "未知城市 / 未上牌 / 4.6万公里".
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.1f万公里", TextUtils.isEmpty(item.getCarCityName()) ? "未知城市" : item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime()) ? "未上牌" : item.getRegisterTime(), item.getMileage()));
        if (item.getIsConsignment() == 1) {
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }
        //排放标准和事故类型
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(item.getDischargeLevel()));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        // Only the code "0" hides the accident tag; any other value, null included, shows it with
        // the mapped name.
        if (TextUtils.equals(item.getAccidentType(), "0")) {
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(item.getAccidentType()));
        }

        holder.setText(R.id.time_tv, item.getUpdateTime());
    }
}
