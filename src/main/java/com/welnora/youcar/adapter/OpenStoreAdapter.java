/*
 * Binds store-recharge plans into list rows, styling each row by its store level. convert reads
 * the row's views from the holder and strikes through the old-price text. It then picks one of
 * three branches by getStoreLevel(): level 1 gets a grey background and grey text, and levels 2
 * and 3 get blue or orange backgrounds with white text and a coloured level label. Each branch
 * also shows or hides the old-price pair and sets the description from getBak().
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;

import java.util.List;
import java.util.Locale;

/**
 * Holds no state of its own, so everything a row shows comes from the bound item. Each branch must
 * set every view it styles, because RecyclerView reuses rows for other items.
 */
public class OpenStoreAdapter extends BaseRecycleAdapter<StoreRechargeBean.SysStoreRechargeVosBean> {


    public OpenStoreAdapter(Context context, List<StoreRechargeBean.SysStoreRechargeVosBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, StoreRechargeBean.SysStoreRechargeVosBean item) {
        TextView leftNewPrice_tv = (TextView) holder.getView(R.id.leftNewPrice_tv);
        TextView oldPrice_tv = (TextView) holder.getView(R.id.oldPrice_tv);
        TextView newPrice_tv = (TextView) holder.getView(R.id.newPrice_tv);
        TextView year_tv = (TextView) holder.getView(R.id.year_tv);
        ImageView arrow0_iv = (ImageView) holder.getView(R.id.arrow0_iv);
        // Paint.setFlags replaces the whole flag set rather than adding to it, so this also drops
        // anti-aliasing and any other paint flag; the next line turns anti-aliasing back on.
        oldPrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        oldPrice_tv.getPaint().setAntiAlias(true); //抗锯齿

        // Only levels 1, 2 and 3 have a branch; any other value leaves every view as it was from
        // the row's previous binding.
        switch (item.getStoreLevel()) {
            case 1:
                holder.itemView.setBackgroundResource(R.drawable.store_grey_pay);
                holder.setText(R.id.storeLevel_tv, "零售商城微店铺");
                holder.setTextColor(R.id.storeLevel_tv, Color.parseColor("#999999"));
                // %d needs an integral value, so getNewPrice() must return an integer type or
                // String.format throws; a price of 199 shows as "199元". Only year_tv's colour is
                // set here, never its text.
                newPrice_tv.setText(String.format(Locale.CHINA, "%d元", item.getNewPrice()));
                leftNewPrice_tv.setTextColor(Color.parseColor("#999999"));
                oldPrice_tv.setTextColor(Color.parseColor("#999999"));
                newPrice_tv.setTextColor(Color.parseColor("#999999"));
                year_tv.setTextColor(Color.parseColor("#999999"));
                arrow0_iv.setImageResource(R.drawable.arrow_right_grey);

                // The prompt label and the struck-through old price appear only for a positive old
                // price; for example 299 gives "原价:299/年". Zero or a negative value hides both
                // with GONE. The VISIBLE calls are needed because a reused row may have had them
                // hidden.
                if (item.getOldPrice() > 0) {
                    leftNewPrice_tv.setText("现推广价:");
                    leftNewPrice_tv.setVisibility(View.VISIBLE);
                    oldPrice_tv.setText(String.format(Locale.CHINA, "原价:%d/年", item.getOldPrice()));
                    oldPrice_tv.setVisibility(View.VISIBLE);
                } else {
                    leftNewPrice_tv.setVisibility(View.GONE);
                    oldPrice_tv.setVisibility(View.GONE);
                }

                holder.setText(R.id.description_tv, item.getBak());
                holder.setTextColor(R.id.description_tv, Color.parseColor("#999999"));
                break;
            case 2:
                // Same steps as level 1, but with a blue background, a "#00F6FF" level label, and
                // white text and arrow.
                holder.itemView.setBackgroundResource(R.drawable.store_blue_pay);
                holder.setText(R.id.storeLevel_tv, "个人店铺");
                holder.setTextColor(R.id.storeLevel_tv, Color.parseColor("#00F6FF"));

                newPrice_tv.setText(String.format(Locale.CHINA, "%d元", item.getNewPrice()));
                leftNewPrice_tv.setTextColor(Color.WHITE);
                oldPrice_tv.setTextColor(Color.WHITE);
                newPrice_tv.setTextColor(Color.WHITE);
                year_tv.setTextColor(Color.WHITE);
                arrow0_iv.setImageResource(R.drawable.arrow_right_white);

                if (item.getOldPrice() > 0) {
                    leftNewPrice_tv.setText("现推广价:");
                    leftNewPrice_tv.setVisibility(View.VISIBLE);
                    oldPrice_tv.setText(String.format(Locale.CHINA, "原价:%d/年", item.getOldPrice()));
                    oldPrice_tv.setVisibility(View.VISIBLE);
                } else {
                    leftNewPrice_tv.setVisibility(View.GONE);
                    oldPrice_tv.setVisibility(View.GONE);
                }

                holder.setText(R.id.description_tv, item.getBak());
                holder.setTextColor(R.id.description_tv, Color.WHITE);
                break;
            case 3:
                // Identical to level 2 except for the orange background, the "#FEF501" label
                // colour and the label text.
                holder.itemView.setBackgroundResource(R.drawable.store_orange_pay);
                holder.setText(R.id.storeLevel_tv, "CEO店铺");
                holder.setTextColor(R.id.storeLevel_tv, Color.parseColor("#FEF501"));

                newPrice_tv.setText(String.format(Locale.CHINA, "%d元", item.getNewPrice()));
                leftNewPrice_tv.setTextColor(Color.WHITE);
                oldPrice_tv.setTextColor(Color.WHITE);
                newPrice_tv.setTextColor(Color.WHITE);
                year_tv.setTextColor(Color.WHITE);
                arrow0_iv.setImageResource(R.drawable.arrow_right_white);

                if (item.getOldPrice() > 0) {
                    leftNewPrice_tv.setText("现推广价:");
                    leftNewPrice_tv.setVisibility(View.VISIBLE);
                    oldPrice_tv.setText(String.format(Locale.CHINA, "原价:%d/年", item.getOldPrice()));
                    oldPrice_tv.setVisibility(View.VISIBLE);
                } else {
                    leftNewPrice_tv.setVisibility(View.GONE);
                    oldPrice_tv.setVisibility(View.GONE);
                }

                holder.setText(R.id.description_tv, item.getBak());
                holder.setTextColor(R.id.description_tv, Color.WHITE);
                break;
        }


    }
}
