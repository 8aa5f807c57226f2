/*
 * Binds deposit log entries to list rows. Each row shows the entry's time, plus a title, a left
 * icon and a signed, colored amount chosen by the entry's log type. The adapter also looks up
 * items by position and holds a click listener of its own interface type, set from outside.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.DepositMy;

import java.util.List;

public class DepositDetailAdapter extends BaseRecycleAdapter<DepositMy.MarginLogVo> {

    /**
     * Set through setOnItemClickBtnListener and starts as null.
     */
    private OnDepositClickListener mOnBidBtnClickListener = null;

    public DepositDetailAdapter(Context context, List<DepositMy.MarginLogVo> data, int layout) {
        super(context, data, layout);
    }

    /**
     * Fills one row from one log entry. The time is always written. A null log type, or one
     * outside 1 to 4, leaves the price text, color, title and icon as the row already had them.
     */
    @Override
    protected void convert(RecycleViewHolder holder, DepositMy.MarginLogVo s) {
        TextView tvTitle=(TextView)holder.getView(R.id.title);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_time=(TextView)holder.getView(R.id.tv_time);
        tv_time.setText(s.getCutime());

        if(s.getLogType()!=null)
        {     //1是支付保证金 2是扣除保证金 3是退款 4是平台赠送
            // Types 1 and 4 show '+' in green_deep, and types 2 and 3 show '-' in red. For
            // example, type 2 with money 50 shows '-50' in red.
            if(s.getLogType().intValue()==1)
            {
                tv_price.setText("+"+s.getMoney());
                tv_price.setTextColor(mContext.getResources().getColor(R.color.green_deep));
                tvTitle.setText("支付保证金");
                // The icon goes on the title's left side. The three zeros clear the top, right and
                // bottom drawables.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_deposit_pay, 0, 0, 0);
            }else if(s.getLogType().intValue()==2)
            {
                tv_price.setText("-"+s.getMoney());
                tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
                tvTitle.setText("保证金扣除");
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_deposit_down, 0, 0, 0);
            }else if(s.getLogType().intValue()==3)
            {
                tv_price.setText("-"+s.getMoney());
                tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
                tvTitle.setText("保证金退款");
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_deposit_return, 0, 0, 0);
            }else if(s.getLogType().intValue()==4)
            {
                tv_price.setText("+"+s.getMoney());
                tv_price.setTextColor(mContext.getResources().getColor(R.color.green_deep));
                tvTitle.setText("平台赠送");
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bzj_zs, 0, 0, 0);
            }
        }

    }

    /**
     * Set OnItemClickBtnListener
     *
     * @param listener listener
     */
    public void setOnItemClickBtnListener(
            OnDepositClickListener listener) {
        this.mOnBidBtnClickListener = listener;
    }

    /**
     * 获取数据
     *
     * @param position 位置
     * @return data
     */
    public DepositMy.MarginLogVo getItem(int position) {
        // Reads the base class's data list directly, so a position outside it throws as List.get
        // does.
        return mData.get(position);
    }

    /**
     * Each callback receives the clicked view and the row position.
     */
    public interface OnDepositClickListener{
        void onPay(View v, int position);
        void onApplyReturn(View v,int position);
        void onDetail(View v,int position);
    }


}
