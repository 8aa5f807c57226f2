/*
 * Binds a compact wholesale car row for each item, with only image, model name and price; it has
 * no click handling.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;

import java.util.List;

public class MarketingCarMultiAdapter extends BaseRecycleAdapter<MarketingCarMulti.WholesaleGoodsVo> {

    public MarketingCarMultiAdapter(Context context, List<MarketingCarMulti.WholesaleGoodsVo> list, int item_id) {
        super(context, list, item_id);
    }


    @Override
    protected void convert(final RecycleViewHolder holder, MarketingCarMulti.WholesaleGoodsVo item) {
        holder.setImgUrl(R.id.car_iv, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        // The price value goes to setText as given, with no formatting here.
        holder.setText(R.id.tv_price, item.getPrice());
    }



}
