/*
 * Binds AllianceBean items into circle rows: cover image, name, unread badge, type background,
 * scrolling notice and an intro button. convert first resets the notice row and intro view, then
 * sets them from circle level and remarks. A callback, if set, receives taps on the intro view
 * together with the row position.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.AllianceBean;

import java.util.List;

public class AllianceCircleAdapter extends BaseRecycleAdapter<AllianceBean> {


    public AllianceCircleAdapter(Context context, List<AllianceBean> data, int itemLayoutRes) {
        super(context, data, itemLayoutRes);
    }

    @Override
    protected void convert(RecycleViewHolder mHolder, AllianceBean mData) {
        mHolder.setImgUrl(R.id.car_iv, mData.getTemplateUrl());
        mHolder.setText(R.id.tv_title, mData.getCircleName());
        List<String> circleNotice = mData.getCircleNotice();
        String circleNoticeString=mData.getCircleNoticeString();
        String remarks=mData.getRemarks();
        MarqueeView marqueeView = (MarqueeView) mHolder.getView(R.id.marqueeView);
        LinearLayout linearNotice= (LinearLayout) mHolder.getView(R.id.linearNotice);
        // Defaults for a recycled row. The branches below set the final state.
        linearNotice.setVisibility(View.INVISIBLE);
        TextView tvType= (TextView) mHolder.getView(R.id.tvType);
        TextView tvNum= (TextView) mHolder.getView(R.id.tvNum);
        TextView tvJieshao= (TextView) mHolder.getView(R.id.tvJieshao);
        tvJieshao.setVisibility(View.GONE);
        // Unread badge: 5 shows "5", 150 shows "99+", and null or 0 hides it.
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
        // Only circle level 3 can show the notice marquee, and then only with a non-empty list.
        // Every other level, including null, gets the other background and a hidden notice.
        // INVISIBLE keeps the row's space.
        if(mData.getCircleLevel()!=null&&mData.getCircleLevel()==3){
            if (circleNotice != null && circleNotice.size() > 0) {
                linearNotice.setVisibility(View.VISIBLE);
                marqueeView.startWithList(circleNotice);
            }else{
                linearNotice.setVisibility(View.INVISIBLE);
            }
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.lianmengting));
        }else{
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.zhuanshuting));
            linearNotice.setVisibility(View.INVISIBLE);
        }
        // The intro view is shown only when remarks are non-empty.
        if(TextUtils.isEmpty(remarks)){
            tvJieshao.setVisibility(View.GONE);
        }else{
            tvJieshao.setVisibility(View.VISIBLE);
        }
        // The click handler is attached only if the listener was set before binding. The position
        // is read when the tap happens.
        if(mOnBtnClickListener!=null){
            tvJieshao.setOnClickListener(v -> {
                final int position = mHolder.getLayoutPosition();
                mOnBtnClickListener.showDialog(tvJieshao,position);
            });
        }
    }
    private AllianceCircleAdapter.OnBtnClickListener mOnBtnClickListener=null;
    public interface OnBtnClickListener{
        public void showDialog(View view, int position);
    }

    public void setOnItemClickBtnListener(AllianceCircleAdapter.OnBtnClickListener mOnBtnClickListener){
        this.mOnBtnClickListener=mOnBtnClickListener;
    }

    public AllianceBean getItem(int position) {
        return mData.get(position);
    }
}
