/*
 * Shows one list that mixes a single kind of good row with rows of quoting users, picking a layout
 * per row from the type each GoodsQuotationUser entry carries. getItemViewType returns that type's
 * ordinal and onCreateViewHolder turns it back into a GoodViewHolder or a UserViewHolder, whose
 * fields ButterKnife fills. onBindViewHolder casts the entry's model to the bean that matches the
 * holder and fills the views. Taps on a user row's chat, phone and transaction views go to an
 * optional listener with that row's bean.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.GoodsQuotationUser;
import com.welnora.youcar.util.MicrocodeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peldetec.moudlelib.bean.btob.GoodsQuotationUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class GoodsQuotationUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Used as given, not copied; each entry supplies both the row type and the model object that
     * binding casts.
     */
    private List<GoodsQuotationUser> mList;
    private int goodsIsUser;
    /**
     * May stay null; every click handler checks it at tap time, so a listener set after binding
     * still receives later taps.
     */
    private OnGoodsUserListener mListener;


    public GoodsQuotationUserAdapter(Context mContext, List<GoodsQuotationUser> list) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must agree with getItemViewType: only the GOOD ordinal gets the good layout and every
        // other ordinal falls through to the user layout.
        if(i == GoodsQuotationUser.ITEM_TYPE.ITEM_TYPE_GOOD.ordinal()){
            return new GoodViewHolder(mLayoutInflater.inflate(R.layout.item_home_layout,viewGroup,false));
        }else {
            return new UserViewHolder(mLayoutInflater.inflate(R.layout.item_goods_quotation_user,viewGroup,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Built anew for each bind; the placeholder shows until Glide finishes loading the image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.default_image);
        if(viewHolder instanceof GoodViewHolder){
            GoodViewHolder holder = (GoodViewHolder) viewHolder;
            // The cast holds only if an entry typed GOOD carries a GoodsVoBean; any other model
            // throws ClassCastException here.
            GoodsQuotationUserBean.GoodsVoBean bean = (GoodsQuotationUserBean.GoodsVoBean) mList.get(i).getModel();
            Glide.with(mContext).load(bean.getImgUrl()).apply(requestOptions).into(holder.carIv);
            holder.titleTv.setText(bean.getCarModelName());
            // Prices are shown in units of ten thousand yuan with two decimals, so 12.5 becomes
            // "12.50万元".
            holder.priceTv.setText(String.format(Locale.CHINA, "%.2f万元", bean.getWholesalePrice()));
            // An empty or null register time is replaced by the fixed "未上牌" text; mileage 3.2
            // renders as "3.20万公里".
            holder.infoTv.setText(String.format(Locale.CHINA, "%s / %s / %.2f万公里", bean.getCarCityName(), TextUtils.isEmpty(bean.getRegisterTime())?"未上牌":bean.getRegisterTime(), bean.getMileage() ));
            // Both branches set visibility because a recycled holder may keep the tag from an
            // earlier row.
            if (bean.getIsConsignment() ==1) {
                holder.consignmentTv.setVisibility(View.VISIBLE);
                holder.consignmentTv.setText("寄售代卖");
            } else {
                holder.consignmentTv.setVisibility(View.GONE);
            }
            holder.dischargeLevelTv.setText(MicrocodeUtil.getDischargeLevelName2(bean.getDischargeLevel()));
            holder.dischargeLevelTv.setVisibility(View.VISIBLE);
            // TextUtils.equals is null-safe, so a null accident type does not equal "0" and the
            // tag is shown.
            if(TextUtils.equals(bean.getAccidentType(),"0")){
                holder.sgTv.setVisibility(View.GONE);
            }else {
                holder.sgTv.setVisibility(View.VISIBLE);
                holder.sgTv.setText(MicrocodeUtil.getAccidentType2(bean.getAccidentType()));
            }
            holder.timeTv.setText(bean.getUpdateTime());
        }else if(viewHolder instanceof UserViewHolder){
            UserViewHolder holder = (UserViewHolder) viewHolder;
            GoodsQuotationUserBean.UserListVosBean bean = (GoodsQuotationUserBean.UserListVosBean) mList.get(i).getModel();
            Glide.with(mContext).load(bean.getQuoUserHeadUrl()).apply(requestOptions).into(holder.headIv);
            holder.nameTv.setText(bean.getQuoUserName());
            holder.quotePriceTv.setText(String.format(Locale.CHINA, "%.2f万元", bean.getQuotePrice()));
            // An earlier exchange with this user takes precedence: its tip wins even when the
            // quote type is 2.
            if(bean.getHasExchangeLog() == 1){
                holder.tipTv.setText("您已选择过此人进行交易");
                holder.tipTv.setVisibility(View.VISIBLE);
            }else if(bean.getQuoteType() == 2){
                holder.tipTv.setText("买家已同意批发价，可直接发起交易");
                holder.tipTv.setVisibility(View.VISIBLE);
            }else {
                holder.tipTv.setVisibility(View.GONE);
            }
            holder.timeTv.setText(bean.getQuoteTime());
            // Handlers are replaced on every bind and capture this row's bean, so a recycled
            // holder reports the row it now shows.
            holder.chatTv.setOnClickListener(v -> {
                if(mListener != null){
                    mListener.chatMessage(bean);
                }
            });
            holder.phoneTv.setOnClickListener(v -> {
                if(mListener != null){
                    mListener.callPhone(bean);
                }
            });
            holder.transactionTv.setOnClickListener(v -> {
                if(mListener != null){
                    mListener.doTransaction(bean);
                }
            });
            holder.transactionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // mList.get throws for a position outside the list, so the list must match the count last
        // reported.
        return mList.get(position).getType().ordinal();
    }

    public void setGoodsIsUser(int goodsIsUser) {
        this.goodsIsUser = goodsIsUser;
    }

    /**
     * Fields are package-private so the binding class can assign them; ButterKnife.bind fills them
     * in the constructor.
     */
    public static class GoodViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.car_iv)
        ImageView carIv;
        @BindView(R.id.tv_title)
        TextView titleTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_info)
        TextView infoTv;
        @BindView(R.id.tv_dischargeLevel)
        TextView dischargeLevelTv;
        @BindView(R.id.tv_consignment)
        TextView consignmentTv;
        @BindView(R.id.tv_sg)
        TextView sgTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        GoodViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    
    public static class UserViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head_iv)
        CircleImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.quotePrice_tv)
        TextView quotePriceTv;
        @BindView(R.id.tip_tv)
        TextView tipTv;
        @BindView(R.id.transaction_tv)
        TextView transactionTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.chat_tv)
        TextView chatTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        UserViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Each callback receives the bean of the user row that was tapped.
     */
    public interface OnGoodsUserListener{
        void callPhone(GoodsQuotationUserBean.UserListVosBean bean);
        void chatMessage(GoodsQuotationUserBean.UserListVosBean bean);
        void doTransaction(GoodsQuotationUserBean.UserListVosBean bean);
    }

    public void setOnGoodsUserListener(OnGoodsUserListener listener){
        this.mListener = listener;
    }

}
