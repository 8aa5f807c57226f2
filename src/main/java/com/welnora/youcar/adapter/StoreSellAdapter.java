/*
 * Binds a store's car listings to rows showing a sale-status tag, the retail and wholesale prices,
 * a city/registration/mileage line, and tags for consignment, discharge level and accident type.
 * Whether the wholesale price is shown in full depends on login and store state, which is read
 * from SpUtil once when the adapter is created, so later changes only show in a new adapter.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;
import java.util.Locale;

public class StoreSellAdapter extends BaseRecycleAdapter<StoreDetailInfo.GoodsVoBean> {
    /**
     * Both flags are captured at construction and are never refreshed by this class.
     */
    private boolean isHaveStore = SpUtil.isHaveStore();
    private boolean isLogin = !TextUtils.isEmpty(SpUtil.getToken());

    public StoreSellAdapter(Context mContext, List<StoreDetailInfo.GoodsVoBean> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, StoreDetailInfo.GoodsVoBean item) {
        // Status 101 hides the tag; 601 shows "平台成交" on orange, and any other status shows "线下成交"
        // on green.
        if (item.getGoodsStatus() == 101) {
            holder.getView(R.id.status_tv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.status_tv).setVisibility(View.VISIBLE);
            if (item.getGoodsStatus() == 601) {
                holder.setText(R.id.status_tv, "平台成交 ");
                holder.getView(R.id.status_tv).setBackgroundResource(R.color.orange_btn_color);
            } else {
                holder.setText(R.id.status_tv, "线下成交 ");
                holder.getView(R.id.status_tv).setBackgroundResource(R.color.tag_green);
            }
        }
        holder.setImgUrl(R.id.car_iv, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        // A retail price of zero or less hides both the value and its label; e.g. 15.8 shows as
        // "15.80万元".
        if (item.getRetailPrice() > 0) {
            holder.getView(R.id.tv_retail_price).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_retail_label).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_retail_price, String.format(Locale.CHINA, "%.2f万元", item.getRetailPrice()));
        } else {
            holder.getView(R.id.tv_retail_price).setVisibility(View.GONE);
            holder.getView(R.id.tv_retail_label).setVisibility(View.GONE);
        }
        // Only a logged-in user who has a store sees the full wholesale price; anyone else sees it
        // cut to its whole part, e.g. 12.99 becomes "12.99万元" versus "12.xx万元".
        if (isLogin && isHaveStore)
            holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", item.getWholesalePrice()));
        else
            holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%d.xx万元", (long) item.getWholesalePrice()));
        // An empty or null registration time is replaced by "未上牌"; mileage keeps two decimals,
        // e.g. 3.5 prints as 3.50.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime()) ? "未上牌" : item.getRegisterTime(),
                item.getMileage()));

        if (item.getIsConsignment() == 1) {//寄售代卖
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(item.getDischargeLevel()));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        // Any accident type other than the exact string "0", null included, shows the tag with
        // text from MicrocodeUtil.getAccidentType2.
        if (TextUtils.equals(item.getAccidentType(), "0")) {//事故类型
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(item.getAccidentType()));
        }

        holder.setText(R.id.time_tv, item.getUpdateTime());
    }

}
