/*
 * Binds system sell-lead records into cards with the car, location, registration time, mileage and
 * creation time. Tapping the call button passes the record's owner phone to the listener.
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
import com.peldetec.moudlelib.bean.btob.StoreApplySellSys;

import java.util.List;
import java.util.Locale;

public class SellCluesFragSysAdapter extends BaseRecycleAdapter<StoreApplySellSys.BuyStoreSysApplySell> {
    private OnItemClickBtnListener mOnItemClickBtnListener=null;
    public SellCluesFragSysAdapter(Context context, List<StoreApplySellSys.BuyStoreSysApplySell> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, StoreApplySellSys.BuyStoreSysApplySell base) {
        helper.setImgUrl(R.id.carIv,base.getCarLogoUrl());
        helper.setText(R.id.tvTitle,base.getCarModelName());
        helper.setText(R.id.tvInfo,String.format("%s%s%s",base.getProvinceName(),base.getCityName(),base.getAreaName()));
        // Keeps only the first seven characters of a non-empty registration time; a value shorter
        // than seven characters makes substring throw.
        helper.setText(R.id.tvPaiTime,String.format("上牌时间:%s",TextUtils.isEmpty(base.getRegisterTime()) ? "无" : base.getRegisterTime().substring(0,7)));
        //当里程为0时，显示无
        if (base.getMileage() == 0) {
            helper.setText(R.id.tvMile,"行驶里程:无");
        } else {
            // A non-zero mileage is shown with two decimals, for example 3.5 becomes
            // "行驶里程:3.50万公里".
            helper.setText(R.id.tvMile,String.format(Locale.CHINA,"行驶里程:%.2f万公里",base.getMileage()));
        }
        helper.setText(R.id.time_tv,base.getCreateTime());
        TextView btnCarSender=(TextView)helper.getView(R.id.btnCarSender);
        // The handler is attached only if a listener was set before binding, and it carries this
        // record's owner phone.
        if (mOnItemClickBtnListener !=null){
            btnCarSender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickBtnListener.onCallClick(btnCarSender,base.getCarOwnerPhone());
                }
            });

        }
    }

    public void setOnItemClickPhoneListener(OnItemClickBtnListener listener){
        this.mOnItemClickBtnListener=listener;
    }

    /**
     * Reads mData directly, so an out-of-range position throws as List.get does.
     */
    public StoreApplySellSys.BuyStoreSysApplySell getItem(int poistion){
        return mData.get(poistion);
    }

    public interface OnItemClickBtnListener{
        void onCallClick(View view,String phone);
    }
}
