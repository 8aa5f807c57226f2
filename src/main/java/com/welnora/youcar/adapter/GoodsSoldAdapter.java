/*
 * Binds the sold-car list: convert fills one row from a SoldGoodsListVosBean through the base
 * adapter's holder, looking views up by id. Rows of personal listings can be deleted singly or
 * selected for batch deletion, and deleteFlag decides whether the checkbox shows; store listings
 * instead show the store user's role and name and can never be selected. Sale status and show type
 * choose which prices appear and move the price label's left margin. Delete and phone taps go to
 * an optional listener.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;

import java.util.List;
import java.util.Locale;

/**
 * 已售出适配器
 */

public class GoodsSoldAdapter extends BaseRecycleAdapter<GoodsSoldBean.SoldGoodsListVosBean> {
    /**
     * Read only inside convert, so changing it has no effect on a row until that row is bound
     * again.
     */
    private boolean deleteFlag;//删除开关  false为不显示  true为显示
    private OnDeleteClickListener mListener;//删除和电话回调接口

    /**
     * The layout behind layoutId must contain every view id that convert looks up.
     */
    public GoodsSoldAdapter(Context context, List<GoodsSoldBean.SoldGoodsListVosBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, GoodsSoldBean.SoldGoodsListVosBean item) {
        holder.setImgUrl(R.id.car_iv, item.getCarFirstImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        // An empty register time shows "未上牌"; mileage 1.5 renders as "1.50万公里".
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里", item.getCarCityName(), TextUtils.isEmpty(item.getRegisterTime())?"未上牌":item.getRegisterTime(), item.getMileage() ));
        if (item.getIsConsignment() ==1) {
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(item.getDischargeLevel()));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        if(TextUtils.equals(item.getAccidentType(),"0")){
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(item.getAccidentType()));
        }

        holder.setText(R.id.time_tv, item.getUpdateTime());
        holder.getView(R.id.delete_btn).setOnClickListener(v -> {
            if(mListener!=null){
                mListener.onDelete(item);
            }
        });

        //批量删除按钮监听
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_box);
        checkBox.setChecked(item.isSelected());
        // Writes each toggle back into the item, so selection survives scrolling and the item's
        // selected flag is what a batch delete reads.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelected(isChecked));

        //个人车源门店用户显示
        Button deleteBtn = (Button) holder.getView(R.id.delete_btn);
        LinearLayout goodsUserLayout = (LinearLayout) holder.getView(R.id.goodsUser_layout);
        // A goods-user value of 1 marks a personal listing: single delete is offered and the
        // checkbox appears only in delete mode.
        if(item.getGoodsIsUser() == 1){//个人车源
            goodsUserLayout.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
            checkBox.setVisibility(deleteFlag ? View.VISIBLE : View.GONE);
        }else {//门店车源
            // INVISIBLE keeps the checkbox's space in delete mode so rows stay aligned, while the
            // forced unchecked state keeps store listings out of any batch selection.
            checkBox.setVisibility(deleteFlag?View.INVISIBLE:View.GONE);
            checkBox.setChecked(false);
            item.setSelected(false);

            goodsUserLayout.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
            // Store user level 1 gets the "CEO" label in orange; every other level is labelled as
            // a clerk in the normal text colour.
            if(item.getStoreUserLevel() == 1){
                holder.setText(R.id.storeUser_tv,"CEO");
                holder.setTextColor(R.id.storeUser_tv,mContext.getResources().getColor(R.color.orange_btn_color));
            }else {
                holder.setText(R.id.storeUser_tv,"店员");
                holder.setTextColor(R.id.storeUser_tv,mContext.getResources().getColor(R.color.text_color_32));
            }
            holder.setText(R.id.nickName_tv,String.format(Locale.CHINA,"：%s",item.getNickName()));
            // Only a prove value of 1 shows the verified name in full-width parentheses; anything
            // else shows the unverified text.
            if(item.getIsProve() == 1){
                holder.setText(R.id.userName_tv,String.format(Locale.CHINA,"（%s）",item.getProveUserName()));
            }else {
                holder.setText(R.id.userName_tv,"（未认证）");
            }
        }
        // Passes the listing's phone number string, not the bean, to the listener.
        holder.getView(R.id.phone_iv).setOnClickListener(v -> {
            if(mListener!=null){
                mListener.callPhone(item.getPhoneNum());
            }
        });

        TextView statusTv = (TextView) holder.getView(R.id.status_tv);
        TextView tvRetailPriceLabel = (TextView) holder.getView(R.id.tv_retail_price_label);
        TextView tvRetail = (TextView) holder.getView(R.id.tv_retail_price);
        TextView tvPriceLabel = (TextView) holder.getView(R.id.tv_price_label);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        // Status 601 shows only the deal price, labelled "成交价:", with the label indented by
        // margin_10; other status codes leave the status and price views as an earlier bind left
        // them.
        if(item.getSoldStatus() == 601){
            statusTv.setText("平台成交 ");
            statusTv.setBackgroundColor(mContext.getResources().getColor(R.color.orange_btn_color));
            tvPriceLabel.setText("成交价:");
            tvPrice.setText(String.format(Locale.CHINA,"%.2f万元",item.getExchangePrice()));
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvRetailPriceLabel.setVisibility(View.GONE);
            tvRetail.setVisibility(View.GONE);
            setMargins(tvPriceLabel,(int) mContext.getResources().getDimension(R.dimen.margin_10));
        }else if(item.getSoldStatus() == 605){
            statusTv.setText("线下成交 ");
            statusTv.setBackgroundColor(mContext.getResources().getColor(R.color.tag_green));
            tvRetailPriceLabel.setText("零售价:");
            tvPriceLabel.setText("批发价:");
            holder.setText(R.id.tv_retail_price, String.format(Locale.CHINA, "%.2f万元", item.getRetailPrice()));
            holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", item.getWholesalePrice()));
            if(item.getShowType() == 1){
                tvRetailPriceLabel.setVisibility(View.VISIBLE);
                tvRetail.setVisibility(View.VISIBLE);
                tvPriceLabel.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                setMargins(tvPriceLabel,  0);
            }else if(item.getShowType() == 2){
                tvRetailPriceLabel.setVisibility(View.GONE);
                tvRetail.setVisibility(View.GONE);
                tvPriceLabel.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                setMargins(tvPriceLabel, (int) mContext.getResources().getDimension(R.dimen.margin_10));
            }else if(item.getShowType() == 3){
                tvRetailPriceLabel.setVisibility(View.VISIBLE);
                tvRetail.setVisibility(View.VISIBLE);
                tvPriceLabel.setVisibility(View.INVISIBLE);
                tvPrice.setVisibility(View.INVISIBLE);
                setMargins(tvPriceLabel, 0);
            }
        }
    }

    /**
     * Changes only the left margin and keeps the other three; views whose layout params carry no
     * margins are left alone, and requestLayout makes the new margin take effect.
     */
    private void setMargins (View view, int left){
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, p.topMargin, p.rightMargin, p.bottomMargin);
            view.requestLayout();
        }
    }


    /**
     * Does not refresh rows itself; callers must notify the adapter for checkboxes to appear or
     * hide.
     */
    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isDeleteFlag(){
        return deleteFlag;
    }

    public interface OnDeleteClickListener{
        void onDelete(GoodsSoldBean.SoldGoodsListVosBean bean);
        void callPhone(String phoneNum);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener){
        this.mListener = listener;
    }


}
