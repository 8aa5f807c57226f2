/*
 * Binds one in-store vehicle listing per row: photo, model, prices, a city, registration and
 * mileage line, the consignment, emission and accident tags, and the update time. Whether the
 * current account posted the vehicle decides the rest. For its own rows the adapter shows the
 * warehouse and offline buttons, plus a retail or wholesale button chosen by showType. Other rows
 * hide all four buttons and show the poster's role, nickname and verification. Every button and
 * the phone icon pass the row's item to one OnGoodsClickListener that is read at click time, and
 * setMargins moves the price label to suit the prices shown.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.UserInStoreGoods;

import java.util.List;
import java.util.Locale;

/**
 * Describe:在售车源Adapter
 */
public class GoodsInStoreAdapter extends BaseRecycleAdapter<UserInStoreGoods.UserInStoreGoodsListVosBean> {

    public GoodsInStoreAdapter(Context context, List<UserInStoreGoods.UserInStoreGoodsListVosBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final UserInStoreGoods.UserInStoreGoodsListVosBean carInfo) {

        holder.setImgUrl(R.id.car_iv, carInfo.getCarFirstImgUrl());
        holder.setText(R.id.tv_title, carInfo.getCarModelName());
        // Prices have two decimals in units of 10,000 yuan, e.g. 12.5 becomes "12.50万元".
        holder.setText(R.id.tv_retail_price, String.format(Locale.CHINA, "%.2f万元", carInfo.getRetailPrice()));
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", carInfo.getWholesalePrice()));

        // An empty registration time is replaced by "未上牌", e.g. "<city> / 未上牌 / 3.20万公里" for
        // mileage 3.2.
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                carInfo.getCarCityName(),
                TextUtils.isEmpty(carInfo.getRegisterTime()) ? "未上牌" : carInfo.getRegisterTime(),
                carInfo.getMileage()));

        // Only 1 shows the consignment tag; any other value hides it, so a recycled row does not
        // keep an old tag.
        if (carInfo.getIsConsignment() == 1) {
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }

        // The emission tag is always shown, with its text mapped from the level code by
        // MicrocodeUtil.
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(carInfo.getDischargeLevel()));

        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        // Accident type "0" hides the accident tag; any other value, null included, shows it with
        // the mapped name.
        if (TextUtils.equals(carInfo.getAccidentType(), "0")) {
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(carInfo.getAccidentType()));
        }

        holder.setText(R.id.time_tv, carInfo.getUpdateTime());
        // These views are looked up once so that both ownership branches below can toggle them.
        Button warehouse_btn = (Button) holder.getView(R.id.warehouse_btn);
        Button offline_btn = (Button) holder.getView(R.id.offline_btn);
        Button retail_btn = (Button) holder.getView(R.id.retail_btn);
        Button wholesale_btn = (Button) holder.getView(R.id.wholesale_btn);

        TextView tv_retail_price_label = (TextView) holder.getView(R.id.tv_retail_price_label);
        TextView tv_retail_price = (TextView) holder.getView(R.id.tv_retail_price);
        TextView tv_price_label = (TextView) holder.getView(R.id.tv_price_label);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        ImageView iv_editPrice = (ImageView) holder.getView(R.id.iv_editprice);

        LinearLayout goodsUser_layout = (LinearLayout) holder.getView(R.id.goodsUser_layout);


        // For the account's own vehicle the warehouse and offline buttons are always offered.
        if (carInfo.getGoodsIsUser() == 1) {//是否是自己的账号出的  1-是
            goodsUser_layout.setVisibility(View.GONE);

            warehouse_btn.setVisibility(View.VISIBLE);
            offline_btn.setVisibility(View.VISIBLE);

            // showType 1 shows both prices and neither sale button. showType 2 shows only the
            // wholesale price, adds the retail button and gives the label a margin_10 left margin.
            // showType 3 shows only the retail price and adds the wholesale button. The other
            // cases reset the margin to 0 so a recycled row loses it. A value outside 1 to 3 sets
            // none of these views here.
            if (carInfo.getShowType() == 1) {
                retail_btn.setVisibility(View.GONE);
                wholesale_btn.setVisibility(View.GONE);

                tv_retail_price_label.setVisibility(View.VISIBLE);
                tv_retail_price.setVisibility(View.VISIBLE);
                tv_price_label.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);

                setMargins(tv_price_label, 0);
            } else if (carInfo.getShowType() == 2) {
                retail_btn.setVisibility(View.VISIBLE);
                wholesale_btn.setVisibility(View.GONE);

                tv_retail_price_label.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);
                tv_price_label.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);

                // getDimension returns pixels as a float, and the cast drops the fraction.
                setMargins(tv_price_label, (int) mContext.getResources().getDimension(R.dimen.margin_10));
            } else if (carInfo.getShowType() == 3) {
                retail_btn.setVisibility(View.GONE);
                wholesale_btn.setVisibility(View.VISIBLE);

                tv_retail_price_label.setVisibility(View.VISIBLE);
                tv_retail_price.setVisibility(View.VISIBLE);
                tv_price_label.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);

                setMargins(tv_price_label, 0);
            }

            // This runs after the showType branch, so any accident type other than "0" removes the
            // retail button, even for showType 2.
            if (!TextUtils.equals(carInfo.getAccidentType(), "0")) {
                retail_btn.setVisibility(View.GONE);
            }

        } else {
            // For someone else's vehicle all management and sale buttons are hidden and the poster
            // block is filled in.
            goodsUser_layout.setVisibility(View.VISIBLE);

            warehouse_btn.setVisibility(View.GONE);
            offline_btn.setVisibility(View.GONE);
            retail_btn.setVisibility(View.GONE);
            wholesale_btn.setVisibility(View.GONE);

            // Same price visibility and margin rules as for the account's own vehicles, without
            // the buttons.
            if (carInfo.getShowType() == 1) {
                tv_retail_price_label.setVisibility(View.VISIBLE);
                tv_retail_price.setVisibility(View.VISIBLE);
                tv_price_label.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);

                setMargins(tv_price_label, 0);
            } else if (carInfo.getShowType() == 2) {
                tv_retail_price_label.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);
                tv_price_label.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);

                setMargins(tv_price_label, (int) mContext.getResources().getDimension(R.dimen.margin_10));
            } else if (carInfo.getShowType() == 3) {
                tv_retail_price_label.setVisibility(View.VISIBLE);
                tv_retail_price.setVisibility(View.VISIBLE);
                tv_price_label.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);

                setMargins(tv_price_label, 0);
            }

            // Level 1 is labelled CEO in orange; any other level shows 店员 in the normal text
            // color.
            if (carInfo.getStoreUserLevel() == 1) {
                holder.setText(R.id.storeUser_tv, "CEO");
                holder.setTextColor(R.id.storeUser_tv, mContext.getResources().getColor(R.color.orange_btn_color));
            } else {
                holder.setText(R.id.storeUser_tv, "店员");
                holder.setTextColor(R.id.storeUser_tv, mContext.getResources().getColor(R.color.text_color_32));
            }
            // The nickname follows a full-width colon; a verified poster's name goes in full-width
            // parentheses, otherwise "（未认证）" is shown.
            holder.setText(R.id.nickName_tv, String.format(Locale.CHINA, "：%s", carInfo.getNickName()));

            if (carInfo.getIsProve() == 1) {//是否认证
                holder.setText(R.id.userName_tv, String.format(Locale.CHINA, "（%s）", carInfo.getProveUserName()));
            } else {
                holder.setText(R.id.userName_tv, "（未认证）");
            }

        }


        // Each click checks mListener when it happens, so the listener may be set after rows are
        // bound. Each lambda captures this row's item, and rebinding replaces the handler.
        holder.getView(R.id.phone_iv).setOnClickListener(v -> {
            if (null != mListener) {
                mListener.callPhone(carInfo.getPhoneNum());
            }
        });

        warehouse_btn.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onStoreGoodsToWarehouse(carInfo);
            }
        });

        offline_btn.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onOfflineSoldGoods(carInfo);
            }
        });


        retail_btn.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onRetailDirectGuest(carInfo);
            }
        });


        wholesale_btn.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onWholesaleCounterparts(carInfo);
            }
        });

        // The edit-price icon is wired for every row; its visibility is not changed here.
        iv_editPrice.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.editWholesalePrice(carInfo);
            }
        });
    }

    /**
     * Replaces only the left margin, in pixels, and keeps top, right and bottom. Views whose
     * layout params are not margin params are left alone, and requestLayout applies the change on
     * the next layout pass.
     */
    private void setMargins(View v, int l) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, p.topMargin, p.rightMargin, p.bottomMargin);
            v.requestLayout();
        }
    }

    /**
     * One receiver for all row actions; while it is null, clicks do nothing.
     */
    private OnGoodsClickListener mListener;

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.mListener = listener;
    }

    /**
     * callPhone receives only the phone number; every other callback receives the whole bound
     * item.
     */
    public interface OnGoodsClickListener {
        void callPhone(String phone);

        void onStoreGoodsToWarehouse(UserInStoreGoods.UserInStoreGoodsListVosBean carInfo);

        void onOfflineSoldGoods(UserInStoreGoods.UserInStoreGoodsListVosBean carInfo);

        void onRetailDirectGuest(UserInStoreGoods.UserInStoreGoodsListVosBean carInfo);

        void onWholesaleCounterparts(UserInStoreGoods.UserInStoreGoodsListVosBean carInfo);

        void editWholesalePrice(UserInStoreGoods.UserInStoreGoodsListVosBean carInfo);
    }
}
