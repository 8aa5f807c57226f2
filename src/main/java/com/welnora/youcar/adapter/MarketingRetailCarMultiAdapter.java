/*
 * Shows a simpler retail car row with a photo, the model name and the price, each taken straight
 * from the item. The price goes to setText as the item returns it, with no number formatting, and
 * no click listeners are attached.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;

import java.util.List;

public class MarketingRetailCarMultiAdapter extends BaseRecycleAdapter<MarketingRetailCarMulti.RetailGoodsVo> {


    public MarketingRetailCarMultiAdapter(Context context, List<MarketingRetailCarMulti.RetailGoodsVo> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, MarketingRetailCarMulti.RetailGoodsVo item) {

        holder.setImgUrl(R.id.car_iv,item.getImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        holder.setText(R.id.tv_price, item.getPrice());
    }

}
