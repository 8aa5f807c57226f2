/*
 * Binds coupon beans into rows whose type text, tip and background come from the coupon's type and
 * expiry state. An optional use button is turned on by setUseBtn and reported through
 * OnBtnClickListener.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CouponDTO;

import java.util.List;

public class CouponMyAdapter extends BaseRecycleAdapter<CouponDTO> {

    public CouponMyAdapter(Context mContext, List<CouponDTO> mData, int layoutId) {

        super(mContext, mData, layoutId);
    }

    /**
     * Read on every bind, so a change applies only to rows bound afterwards. setUseBtn unboxes its
     * Boolean argument, so passing null throws.
     */
    private boolean toUse;

    public void setUseBtn(Boolean isUse) {

        toUse = isUse;
    }

    @Override
    protected void convert(RecycleViewHolder holder, CouponDTO item) {

        RelativeLayout rellayoutbg = holder.getView(R.id.relative);
        holder.setText(R.id.tvprice, String.format("¥%s元", item.getPrice()));
        // Only type 1 is a store coupon. Null or any other value falls to the commission-coupon
        // texts.
        if (item.getType() != null && item.getType() == 1) {

            holder.setText(R.id.tvType, "店铺优惠券");
            holder.setText(R.id.tvTip, "开通店铺或续费店铺使用");
        }else{

            holder.setText(R.id.tvType, "佣金优惠券");
            holder.setText(R.id.tvTip, "车辆成交可抵扣成交佣金");
        }
        holder.setText(R.id.tvyouxq, String.format("有效期至 %s", item.getEndTime()));
        // An expiry state of 1 takes priority over type, so an expired coupon of either type gets
        // the expired background.
        if (item.getExpireState() != null && item.getExpireState() == 1) {

            rellayoutbg.setBackground(mContext.getResources().getDrawable(R.drawable.cp_gqbg));
        }else if (item.getType() != null && item.getType() == 1) {

            rellayoutbg.setBackground(mContext.getResources().getDrawable(R.drawable.cp_yhqbg));
        }else{

            rellayoutbg.setBackground(mContext.getResources().getDrawable(R.drawable.cp_dkqbg));
        }
        if (toUse) {

            holder.getView(R.id.tvUse).setVisibility(View.VISIBLE);
        }else{

            holder.getView(R.id.tvUse).setVisibility(View.GONE);
        }

        /**设置监听*/
        if (mOnBtnClickListener != null) {

            // The position is read when the row is bound, not when it is tapped, and is passed to
            // the listener unchanged.
            int pos = holder.getLayoutPosition();
            holder.getView(R.id.tvUse).setOnClickListener(v -> {

                mOnBtnClickListener.onClick(v, pos);
            });
        }
    }

    private OnBtnClickListener mOnBtnClickListener = null;

    public interface OnBtnClickListener {

        public void onClick(View v, int position);
    }

    //添加点击事件的监听
    public void setOnItemClickBtnListener(OnBtnClickListener listener) {

        this.mOnBtnClickListener = listener;
    }

    public CouponDTO getItem(int pos) {

        return mData.get(pos);
    }
}
