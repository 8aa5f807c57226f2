/*
 * Binds each Prefecture item to a card whose title, two-line description and image are fixed in
 * code and chosen only by the item's business id. getData hands out the list the adapter binds
 * from.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.Prefecture;

import java.util.List;

public class PrefectureBigAdapter extends BaseRecycleAdapter<Prefecture> {
    public PrefectureBigAdapter(Context context, List<Prefecture> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, Prefecture base) {
    // Only ids 5, 8, 100 and 101 are matched. For any other id nothing is set, so a recycled
    // holder keeps the text and image it last showed.
    if (base.getBizId() == 5){
        helper.setText(R.id.tvTitle,"同行求购");
        // The "\n" splits each description over two lines in the TextView.
        helper.setText(R.id.tvDes,"车商车源\n调配求购");
        helper.setImageRes(R.id.item_img,R.drawable.n_bg_2);
    }else if (base.getBizId() == 8){
        helper.setText(R.id.tvTitle,"车辆服务");
        helper.setText(R.id.tvDes,"车况历史\n杜绝事故查封车");
        helper.setImageRes(R.id.item_img,R.drawable.n_bg_3);
    }else if (base.getBizId() == 100){
        helper.setText(R.id.tvTitle,"营销工具");
        helper.setText(R.id.tvDes,"朋友圈\n营销客户引流");
        helper.setImageRes(R.id.item_img,R.drawable.n_bg_4);
    }else if (base.getBizId() == 101){
        helper.setText(R.id.tvTitle,"专属订阅");
        helper.setText(R.id.tvDes,"优质车源\n个性化推送");
        helper.setImageRes(R.id.item_img,R.drawable.n_bg_1);
    }
    }
    /**
     * Returns the adapter's own mData field, so any change made through this list changes the
     * adapter's data.
     */
    public List<Prefecture> getData(){
        return mData;

    }
}
