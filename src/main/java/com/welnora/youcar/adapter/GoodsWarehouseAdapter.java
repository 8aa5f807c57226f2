/*
 * Binds each warehouse goods bean to one list row: photo, title, two prices with two decimals, a
 * city / registration / mileage line, tags, and a price layout chosen by the bean's show type. The
 * row then shows either action buttons for the user's own goods or the seller's role, nickname and
 * verified name for other goods. deleteFlag controls whether rows show a selection checkbox, and
 * ticking it writes the selection back into the bean. Phone, delete, offline-sold and reshelf
 * clicks are passed to the registered OnWarehouseClickListener, or ignored while none is set.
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
import com.peldetec.moudlelib.bean.btob.WarehouseGoods;

import java.util.List;
import java.util.Locale;

public class GoodsWarehouseAdapter extends BaseRecycleAdapter<WarehouseGoods.WarehouseGoodsListVosBean> {

    private boolean deleteFlag;

    public GoodsWarehouseAdapter(Context context, List<WarehouseGoods.WarehouseGoodsListVosBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, WarehouseGoods.WarehouseGoodsListVosBean bean) {
        holder.setImgUrl(R.id.car_iv,bean.getCarFirstImgUrl());
        holder.setText(R.id.tv_title,bean.getCarModelName());
        // Prices are printed with two decimals and a unit suffix, so a retail price of 12.5
        // becomes "12.50万元".
        holder.setText(R.id.tv_retail_price,String.format(Locale.CHINA,"%.2f万元",bean.getRetailPrice()));
        holder.setText(R.id.tv_price,String.format(Locale.CHINA,"%.2f万元",bean.getWholesalePrice()));
        // An empty or null registration time is replaced by the fixed "未上牌" text, so the line
        // reads city / 未上牌 / 3.20万公里 for a mileage of 3.2.
        holder.setText(R.id.tv_info,String.format(Locale.CHINA,"%s / %s / %.2f万公里",bean.getCarCityName(),TextUtils.isEmpty(bean.getRegisterTime())?"未上牌":bean.getRegisterTime(),bean.getMileage()));
        // Both branches set visibility explicitly because row views are recycled, and a tag left
        // visible by an earlier item would otherwise stay on screen.
        if(bean.getIsConsignment() == 1){
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        }else{
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(bean.getDischargeLevel()));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        // Only the exact string "0" hides the accident tag; any other value, null included, shows
        // it with the mapped name.
        if (TextUtils.equals(bean.getAccidentType(), "0")) {
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(bean.getAccidentType()));
        }
        holder.setText(R.id.time_tv, bean.getUpdateTime());
        //处理车型零售价和拍卖的显示问题
        TextView tvRetailPriceLabel = (TextView) holder.getView(R.id.tv_retail_price_label);
        // showType 1 shows both prices, 2 shows only the wholesale price shifted right by
        // margin_10, and 3 shows only the retail price. Case 3 uses INVISIBLE so the hidden price
        // keeps its space. Any other value matches no branch and leaves visibility and margin as
        // the recycled view last had them.
        TextView tvRetailPrice = (TextView) holder.getView(R.id.tv_retail_price);
        TextView tvPriceLabel = (TextView) holder.getView(R.id.tv_price_label);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        if (bean.getShowType()==1) {
            tvRetailPriceLabel.setVisibility(View.VISIBLE);
            tvRetailPrice.setVisibility(View.VISIBLE);
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            setMargins(tvPriceLabel,0);
        } else if (bean.getShowType()==2) {
            tvRetailPriceLabel.setVisibility(View.GONE);
            tvRetailPrice.setVisibility(View.GONE);
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            // getDimension returns pixels as a float, and the cast drops the fraction.
            int leftMarginPixels = (int) mContext.getResources().getDimension(R.dimen.margin_10);
            setMargins(tvPriceLabel,leftMarginPixels);
        } else if (bean.getShowType()==3) {
            tvRetailPriceLabel.setVisibility(View.VISIBLE);
            tvRetailPrice.setVisibility(View.VISIBLE);
            tvPriceLabel.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
            setMargins(tvPriceLabel,0);
        }

        // The checkbox visibility set here is set again in both ownership branches below.
        CheckBox checkBox = holder.getView(R.id.check_box);
        checkBox.setVisibility(deleteFlag ? View.VISIBLE : View.GONE);
        checkBox.setChecked(bean.isSelected());
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> bean.setSelected(b));
        Button deleteBtn= holder.getView(R.id.delete_btn);
        Button offlineBtn= holder.getView(R.id.offline_btn);
        Button reshelfBtn= holder.getView(R.id.reshelf_btn);
        LinearLayout userLayout = holder.getView(R.id.goodsUser_layout);
        // goodsIsUser 1 marks the user's own goods, which get the delete, offline-sold and reshelf
        // buttons and no seller info.
        if (bean.getGoodsIsUser()==1) {
            userLayout.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
            offlineBtn.setVisibility(View.VISIBLE);
            reshelfBtn.setVisibility(View.VISIBLE);
            checkBox.setVisibility(deleteFlag ? View.VISIBLE : View.GONE);
        } else {
            //非登陆用户的登记单
            checkBox.setVisibility(deleteFlag ? View.INVISIBLE : View.GONE);
            // In delete mode a row for other users' goods shows an INVISIBLE checkbox that holds
            // its space but cannot be ticked. Unchecking it and clearing the bean keeps these
            // items out of any selection.
            checkBox.setChecked(false);
            bean.setSelected(false);
            //上架商品用户信息
            userLayout.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
            offlineBtn.setVisibility(View.GONE);
            reshelfBtn.setVisibility(View.GONE);
            // storeUserLevel 1 gets the "CEO" label in orange; every other level gets "店员" in the
            // regular text colour.
            if (bean.getStoreUserLevel()==1) {
                //CEO身份
                holder.setText(R.id.storeUser_tv,"CEO");
                holder.setTextColor(R.id.storeUser_tv,mContext.getResources().getColor(R.color.orange_btn_color));
            } else {
                //普通店员
                holder.setText(R.id.storeUser_tv,"店员");
                holder.setTextColor(R.id.storeUser_tv,mContext.getResources().getColor(R.color.text_color_32));
            }
            holder.setText(R.id.nickName_tv,String.format(Locale.CHINA,"：%s",bean.getNickName()));
            // The name in parentheses is shown only when isProve is 1; otherwise the fixed
            // unverified text appears.
            if (bean.getIsProve()==1) {
                holder.setText(R.id.userName_tv,String.format(Locale.CHINA,"（%s）",bean.getProveUserName()));
            } else {
                holder.setText(R.id.userName_tv,"（未认证）");
            }
        }
        //打电话
        holder.getView(R.id.phone_iv).setOnClickListener(view -> {
            // The click handlers read mListener when clicked, not when bound, so a listener set
            // after binding still receives clicks.
            if (mListener != null) {
                mListener.callPhone(bean.getPhoneNum());
            }
        });
        //删除
        deleteBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onDelete(bean);
            }
        });
        //线下已售
        offlineBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onOfflineSold(bean);
            }
        });
        //重新上架
        reshelfBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onReshelf(bean);
            }
        });
    }

    /**
     * Only stores the flag; rows show the new checkbox state the next time convert runs for them.
     */
    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Changes only the left margin and keeps top, right and bottom. Views whose layout params
     * carry no margins are left alone. requestLayout makes the new margin take effect.
     */
    private void setMargins(View view, int leftMarginPixels) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(leftMarginPixels, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * Receives the row actions; while null, every button click in convert does nothing.
     */
    private OnWarehouseClickListener mListener;

    public void setOnWarehouseClickListener(OnWarehouseClickListener listener) {
        this.mListener = listener;
    }

    public interface OnWarehouseClickListener {
        void callPhone(String phoneNum);

        void onDelete(WarehouseGoods.WarehouseGoodsListVosBean bean);

        void onOfflineSold(WarehouseGoods.WarehouseGoodsListVosBean bean);

        void onReshelf(WarehouseGoods.WarehouseGoodsListVosBean bean);
    }
}
