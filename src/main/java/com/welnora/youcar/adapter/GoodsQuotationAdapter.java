/*
 * Binds one vehicle row per item: photo, model, wholesale price, a city, registration and mileage
 * line, the consignment, emission and accident tags, the update time, and a bid count with its
 * number picked out in color. Rows posted by the current account hide the poster block; other rows
 * show the poster's role, nickname and verification. The phone icon and the view button pass the
 * row to an OnShowOfferClickListener that is read at click time.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;

import java.util.List;
import java.util.Locale;

/**
 * Describe:车源出价人数Adapter
 */
public class GoodsQuotationAdapter extends BaseRecycleAdapter<GoodsQuotation.QuotationListVosBean> {

    public GoodsQuotationAdapter(Context context, List<GoodsQuotation.QuotationListVosBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final GoodsQuotation.QuotationListVosBean carInfo) {

        holder.setImgUrl(R.id.car_iv, carInfo.getCarFirstImgUrl());
        holder.setText(R.id.tv_title, carInfo.getCarModelName());
        // Two decimals in units of 10,000 yuan, e.g. 8 becomes "8.00万元".
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", carInfo.getWholesalePrice()));

        // An empty registration time shows "未上牌"; mileage also has two decimals, in units of
        // 10,000 km.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                carInfo.getCarCityName(),
                TextUtils.isEmpty(carInfo.getRegisterTime()) ? "未上牌" : carInfo.getRegisterTime(),
                carInfo.getMileage()));

        if (carInfo.getIsConsignment() == 1) {
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(carInfo.getDischargeLevel()));

        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        // "0" hides the accident tag; any other value, null included, shows the mapped name.
        if (TextUtils.equals(carInfo.getAccidentType(), "0")) {
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(carInfo.getAccidentType()));
        }

        holder.setText(R.id.time_tv, carInfo.getUpdateTime());

        TextView quotation_num_tv = (TextView) holder.getView(R.id.quotation_num_tv);

        // The colored span starts at index 3, after "已有" and a space, and covers as many
        // characters as the count has digits. For example, 12 gives "已有 12 人出价" and colors indices
        // 3 to 5, which hold "12".
        SpannableString str = new SpannableString(String.format(Locale.CHINA, "已有 %d 人出价", carInfo.getQuotationNum()));
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#0098FF")), 3, 3 + String.valueOf(carInfo.getQuotationNum()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        quotation_num_tv.setText(str);


        LinearLayout goodsUser_layout = (LinearLayout) holder.getView(R.id.goodsUser_layout);


        // When the account posted the vehicle, the poster block is hidden and nothing inside it is
        // updated.
        if (carInfo.getGoodsIsUser() == 1) {//是否是自己的账号出的  1-是
            goodsUser_layout.setVisibility(View.GONE);

        } else {
            goodsUser_layout.setVisibility(View.VISIBLE);


            // Level 1 shows CEO in orange and any other level 店员; the nickname follows a
            // full-width colon, and verified posters get their name in parentheses, others
            // "（未认证）".
            if (carInfo.getStoreUserLevel() == 1) {
                holder.setText(R.id.storeUser_tv, "CEO");
                holder.setTextColor(R.id.storeUser_tv, mContext.getResources().getColor(R.color.orange_btn_color));
            } else {
                holder.setText(R.id.storeUser_tv, "店员");
                holder.setTextColor(R.id.storeUser_tv, mContext.getResources().getColor(R.color.text_color_32));
            }
            holder.setText(R.id.nickName_tv, String.format(Locale.CHINA, "：%s", carInfo.getNickName()));

            if (carInfo.getIsProve() == 1) {//是否认证
                holder.setText(R.id.userName_tv, String.format(Locale.CHINA, "（%s）", carInfo.getProveUserName()));
            } else {
                holder.setText(R.id.userName_tv, "（未认证）");
            }

        }


        // The listener is checked at click time, and each lambda captures this row's item, so a
        // later rebind replaces it.
        holder.getView(R.id.phone_iv).setOnClickListener(v -> {
            if (null != mListener) {
                mListener.callPhone(carInfo.getPhoneNum());
            }
        });

        holder.getView(R.id.view_btn).setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onShowOffer(carInfo);
            }
        });
    }

    private OnShowOfferClickListener mListener;

    public void setOnShowOfferClickListener(OnShowOfferClickListener listener) {
        this.mListener = listener;
    }

    /**
     * callPhone receives only the phone number; onShowOffer receives the whole bound item.
     */
    public interface OnShowOfferClickListener {
        void callPhone(String phone);

        void onShowOffer(GoodsQuotation.QuotationListVosBean carInfo);
    }
}
