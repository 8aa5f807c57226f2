/*
 * Binds store-recharge plans into a second card style that covers only level 2 (blue) and level 3
 * (yellow). For each such item, convert swaps in the level's background, logo and divider
 * drawables and writes the current and old yearly prices. It strikes through the old price, then
 * colours the old price and the getBak() description from colour resources chosen by level.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;

import java.util.List;
import java.util.Locale;

public class OpenStoreNewAdapter extends BaseRecycleAdapter<StoreRechargeBean.SysStoreRechargeVosBean> {


    public OpenStoreNewAdapter(Context context, List<StoreRechargeBean.SysStoreRechargeVosBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, StoreRechargeBean.SysStoreRechargeVosBean item) {
        ImageView iv_logo = (ImageView) holder.getView(R.id.iv_logo);
        ImageView iv_line= (ImageView) holder.getView(R.id.iv_line);
        TextView leftNewPrice_tv = (TextView) holder.getView(R.id.leftNewPrice_tv);
        TextView oldPrice_tv = (TextView) holder.getView(R.id.oldPrice_tv);
        TextView description_tv = (TextView) holder.getView(R.id.description_tv);
        TextView storeLevel_tv= (TextView) holder.getView(R.id.storeLevel_tv);
        // There is no branch for level 1 or any other value, so those items keep whatever the
        // reused row last showed.
        switch (item.getStoreLevel()) {
            case 2:
                holder.itemView.setBackgroundResource(R.drawable.open_store_blue_bg);
                holder.setText(R.id.storeLevel_tv, "个人店铺");
                iv_logo.setBackgroundResource(R.drawable.store_icon_blue);
                iv_line.setBackgroundResource(R.drawable.store_line_blue);

                // Both prices are always written, with no check for a zero old price; a new price
                // of 199 and an old price of 299 give "现：199元/年" and "原：299元/年". %d requires both
                // getters to return integral types.
                leftNewPrice_tv.setText(String.format(Locale.CHINA, "现：%d元/年", item.getNewPrice()));
                oldPrice_tv.setText(String.format(Locale.CHINA, "原：%d元/年", item.getOldPrice()));
                // setFlags replaces every paint flag and so clears anti-aliasing, which is why
                // anti-aliasing is switched back on straight after.
                oldPrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                oldPrice_tv.getPaint().setAntiAlias(true); //抗锯齿
                oldPrice_tv.setTextColor( mContext.getResources().getColor(R.color.blue_light_font));
                holder.setText(R.id.description_tv, item.getBak());
                description_tv.setTextColor( mContext.getResources().getColor(R.color.blue_light));
                break;
            case 3:
                // Mirrors the level 2 branch, using the yellow drawables and colour resources.
                holder.itemView.setBackgroundResource(R.drawable.open_store_yellow_bg);
                holder.setText(R.id.storeLevel_tv, "CEO店铺");
                iv_logo.setBackgroundResource(R.drawable.store_icon_yellow);
                iv_line.setBackgroundResource(R.drawable.store_line_yellow);


                leftNewPrice_tv.setText(String.format(Locale.CHINA, "现：%d元/年", item.getNewPrice()));
                oldPrice_tv.setText(String.format(Locale.CHINA, "原：%d元/年", item.getOldPrice()));
                oldPrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                oldPrice_tv.getPaint().setAntiAlias(true); //抗锯齿
                oldPrice_tv.setTextColor( mContext.getResources().getColor(R.color.yellow_light_font));
                holder.setText(R.id.description_tv, item.getBak());
                description_tv.setTextColor( mContext.getResources().getColor(R.color.yellow_light));
                break;
        }


    }
}
