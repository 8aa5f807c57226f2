/*
 * Binds sell-lead records into cards that show the car, location, source employee, creation time
 * and listing state, plus an owner call button and a staff call button. Whether the buttons and
 * the source line appear depends on isSellPhone, the store-user level flag read from SpUtil, and
 * each record's user level. A tap passes the matching phone number to the listener, which has to
 * be set before the card is bound.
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
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class SellCluesFragAdapter extends BaseRecycleAdapter<StoreApplySell.BuyStoreApplySell> {
    private OnItemClickBtnListener mOnItemClickBtnListener=null;
    /**
     * Nullable; any value other than 1, including null, hides the owner call button.
     */
    private  Integer isSellPhone;

    public SellCluesFragAdapter(Context context, List<StoreApplySell.BuyStoreApplySell> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    public void setIsSellPhone(Integer isSellPhone) {
        this.isSellPhone = isSellPhone;
    }

    @Override
        protected void convert(RecycleViewHolder helper, StoreApplySell.BuyStoreApplySell base) {
        helper.setImgUrl(R.id.carIv,base.getCarLogoUrl());
        helper.setText(R.id.tvTitle,base.getCarModelName());
        // Province, city and area are joined with no separators, and a null part is printed by
        // String.format as "null".
        helper.setText(R.id.tvInfo, String.format("%s%s%s",base.getProvinceName(),base.getCityName(),base.getAreaName()));
        TextView tvFrom=(TextView)helper.getView(R.id.tvFrom);
        if (!TextUtils.isEmpty(base.getEmployeeName())){
            tvFrom.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvFrom,String.format("来自:%s",base.getEmployeeName()));
        }else {
            tvFrom.setVisibility(View.GONE);
        }
        helper.setText(R.id.time_tv,base.getCreateTime());
        TextView tvState=(TextView)helper.getView(R.id.tvState);
        // Codes 101 and 201 share one label, 601 has its own, and 605, 801 and 999 share another.
        // A null status shows "未上架". Any other code leaves the text from the holder's last bind.
        if (base.getGoodsStatus() != null){
            tvState.setVisibility(View.VISIBLE);
            if (base.getGoodsStatus().intValue() == 101) {
                tvState.setText("已上架");
            } else if (base.getGoodsStatus().intValue()== 201) {
                tvState.setText("已上架");
            } else if (base.getGoodsStatus().intValue() == 601) {
                tvState.setText("已成交");
            } else if (base.getGoodsStatus().intValue() == 605) {
                tvState.setText("已下架");
            } else if (base.getGoodsStatus().intValue() == 801) {
                tvState.setText("已下架");
            } else if (base.getGoodsStatus().intValue() == 999) {
                tvState.setText("已下架");
            }
        }else {
            tvState.setText("未上架");
        }
        final TextView btnCarSender=(TextView)helper.getView(R.id.btnCarSender);
        if (isSellPhone != null && isSellPhone.intValue() == 1) {
            btnCarSender.setVisibility(View.VISIBLE);
        } else {
            btnCarSender.setVisibility(View.GONE);
        }
        final TextView btnStaff=(TextView)helper.getView(R.id.btnStaff);
        // When the SpUtil flag is false, this hides the source line even if the earlier check made
        // it visible, and hides the staff button too.
        if (!SpUtil.getCtoBStoreUserLevel()) {
            //隐藏联系按钮和来源
            btnStaff.setVisibility(View.GONE);
            tvFrom.setVisibility(View.GONE);
        }else {
            //用户等级不为1时显示联系按钮
            if (base.getUserLevel() != null && base.getUserLevel().intValue() != 1) {
                btnStaff.setVisibility(View.VISIBLE);
                if (base.getUserLevel() == 2) {
                    btnStaff.setText("联系员工");
                } else if (base.getUserLevel() == 3) {
                    btnStaff.setText("联系合作点");
                }
            } else {
                btnStaff.setVisibility(View.GONE);
            }
        }
        // The handlers are installed again on every bind, so each one captures the current
        // record's phone numbers.
        if (mOnItemClickBtnListener !=null){
            btnCarSender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickBtnListener.onCallClick(btnCarSender,base.getCarOwnerPhone());
                }
            });

            btnStaff.setOnClickListener(v -> {
            mOnItemClickBtnListener.onCallClick2(btnStaff,base.getEmployeePhone());
            });
        }
    }

    public void setOnItemClickPhoneListener(OnItemClickBtnListener listener){
        this.mOnItemClickBtnListener=listener;
    }

    /**
     * Reads mData directly, so an out-of-range position throws as List.get does.
     */
    public StoreApplySell.BuyStoreApplySell getItem(int poistion){
        return mData.get(poistion);
    }

    /**
     * onCallClick is used for the owner button and onCallClick2 for the staff button.
     */
    public interface OnItemClickBtnListener{
        void onCallClick(View view,String phone);
        void onCallClick2(View view,String phone);
    }
}
