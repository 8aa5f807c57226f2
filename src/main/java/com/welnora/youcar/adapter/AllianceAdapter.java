/*
 * Binds AllianceBean items into list rows of cover image, circle name, scrolling notice and unread
 * badge. The base adapter calls convert for each row it shows, and every branch sets visibility
 * both ways so that recycled rows hold no stale state.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.AllianceBean;

import java.util.List;

public class AllianceAdapter extends BaseRecycleAdapter<AllianceBean> {


    public AllianceAdapter(Context context, List<AllianceBean> data, int itemLayoutRes) {
        super(context, data, itemLayoutRes);
    }

    @Override
    protected void convert(RecycleViewHolder mHolder, AllianceBean mData) {
        mHolder.setImgUrl(R.id.car_iv, mData.getTemplateUrl());
        mHolder.setText(R.id.tv_title, mData.getCircleName());
        List<String> circleNotice = mData.getCircleNotice();
        MarqueeView marqueeView = (MarqueeView) mHolder.getView(R.id.marqueeView);
        LinearLayout linearNotice= (LinearLayout) mHolder.getView(R.id.linearNotice);
        // When the notice list is null or empty, the notice row is gone and the marquee is not
        // started.
        if (circleNotice != null && circleNotice.size() > 0) {
            linearNotice.setVisibility(View.VISIBLE);
            marqueeView.startWithList(circleNotice);
        }else{
            linearNotice.setVisibility(View.GONE);
        }
        TextView tvNum= (TextView) mHolder.getView(R.id.tvNum);
        // Unread badge: a count of 5 shows "5", 150 shows "99+", and null or 0 hides the badge.
        if(mData.getNoReadGoodsCount()!=null&&mData.getNoReadGoodsCount()>0){
            tvNum.setVisibility(View.VISIBLE);
            if(mData.getNoReadGoodsCount()<=99){
                tvNum.setText(mData.getNoReadGoodsCount()+"");
            }else{
                tvNum.setText("99+");
            }
        }else{
            tvNum.setVisibility(View.GONE);
        }
    }
}
