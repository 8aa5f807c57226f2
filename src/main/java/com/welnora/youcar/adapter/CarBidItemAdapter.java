package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MineBid;

import java.util.List;

/**
 * Lists bids, showing each bidder's head image, phone number, price and time. The bid button is
 * always hidden.
 */
public class CarBidItemAdapter extends BaseRecycleAdapter<MineBid.OthersBuyGoodsBidInfoVo> {

    private OnItemClickPhoneListener mOnItemClickListener = null;

    public CarBidItemAdapter(Context context, List<MineBid.OthersBuyGoodsBidInfoVo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, MineBid.OthersBuyGoodsBidInfoVo dateBean) {
        holder.setImgUrl(R.id.ivHead, dateBean.getUserHeadUrl());

        TextView tvStore = (TextView) holder.getView(R.id.tvStore);
        TextView tvNo = holder.getView(R.id.tvNo);
        tvNo.setVisibility(View.VISIBLE);
        tvStore.setText(dateBean.getUserPhoneNum());
        Button btnBid = holder.getView(R.id.btnBid);
        btnBid.setVisibility(View.GONE);
        // The price is shown with a yen sign prefix.
        holder.setText(R.id.tvBidPrice, "¥"+dateBean.getBidPrice());
        holder.setText(R.id.tvTime, dateBean.getBidTime());
        // Rank mark by layout position: only positions 0, 1 and 2 get the circled 1 to 3, and
        // every later row gets the "none" label.
        int layoutPosition = holder.getLayoutPosition();
        if (layoutPosition == 0) {
            tvNo.setText("①");
        } else if (layoutPosition == 1) {
            tvNo.setText("②");
        } else if (layoutPosition == 2) {
            tvNo.setText("③");
        } else {
            tvNo.setText("无");
        }

    }


    public void setOnItemClickPhoneListener(OnItemClickPhoneListener clickListener) {
        mOnItemClickListener = clickListener;
    }


    public interface OnItemClickPhoneListener {
        void onItemClick(View v, String phone);

        void onItemMoreClick(View view, int pos);
    }


}
