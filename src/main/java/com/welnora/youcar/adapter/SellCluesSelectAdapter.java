/*
 * Binds sell-lead records into selectable cards showing the car, location, source employee and
 * creation time. Tapping the select button passes the record's apply-sell id to the listener.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;

import java.util.List;

public class SellCluesSelectAdapter extends BaseRecycleAdapter<StoreApplySell.BuyStoreApplySell> {
    private OnItemClickBtnListener mOnItemClickBtnListener=null;
    public SellCluesSelectAdapter(Context context, List<StoreApplySell.BuyStoreApplySell> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, StoreApplySell.BuyStoreApplySell base) {
        helper.setImgUrl(R.id.carIv,base.getCarLogoUrl());
        helper.setText(R.id.tvTitle,base.getCarModelName());
        // Province, city and area are joined with no separators.
        helper.setText(R.id.tvInfo, String.format("%s%s%s",base.getProvinceName(),base.getCityName(),base.getAreaName()));
        TextView tvFrom=(TextView)helper.getView(R.id.tvFrom);
        // The source line appears only for a non-empty employee name. Otherwise it is hidden, so a
        // recycled card does not keep an old name.
        if (!TextUtils.isEmpty(base.getEmployeeName())){
            tvFrom.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvFrom,String.format("来自:%s",base.getEmployeeName()));
        }else {
            tvFrom.setVisibility(View.GONE);
        }
        helper.setText(R.id.time_tv,base.getCreateTime());
        final TextView tvSelectTa=(TextView)helper.getView(R.id.tvSelectTa);
        // The listener must be set before binding. The handler is installed again on every bind,
        // so it captures the current record's id.
        if (mOnItemClickBtnListener !=null){
            tvSelectTa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickBtnListener.onCallClick(tvSelectTa,base.getApplySellId());
                }
            });

        }
    }

    public void setOnItemClickPhoneListener(OnItemClickBtnListener listener){
        this.mOnItemClickBtnListener=listener;
    }

    public StoreApplySell.BuyStoreApplySell getItem(int poistion){
        return mData.get(poistion);
    }

    /**
     * Receives the tapped view and the record's apply-sell id as an Integer.
     */
    public interface OnItemClickBtnListener{
        void onCallClick(View view, Integer applySellId);
    }
}
