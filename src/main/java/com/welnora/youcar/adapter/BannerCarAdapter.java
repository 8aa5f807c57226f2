/*
 * Builds one banner page per car item: getView inflates item_car_banner, fills in the model name,
 * starting-bid price, a city / registration / mileage line, the emission level and the car image,
 * and wires the view button to an optional OnBidBtnClickListener. The listener is read when the
 * button is clicked, so it can be set after pages are built.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;
import java.util.Locale;

/**
 * 轮播的车辆信息
 */

public class BannerCarAdapter extends BulletinAdapter<BidCarDetailItem.BuyGoodsBean> {
    /**
     * Null until setOnItemClickBtnListener is called; button clicks do nothing while it is null.
     */
    private OnBidBtnClickListener mOnBidBtnClickListener = null;
    private Context context;
    
    public BannerCarAdapter(Context context, List<BidCarDetailItem.BuyGoodsBean> buyGoods) {
        super(context, buyGoods);
        this.context = context;
    }
    
    @Override
    public View getView(final int position) {
        View view = getRootView(R.layout.item_car_banner);
        TextView nameTv = view.findViewById(R.id.tv_title);
        TextView tv_price_label = view.findViewById(R.id.tv_price_label);
        TextView priceTv = view.findViewById(R.id.tv_price);
        TextView infoTv = view.findViewById(R.id.tv_info);
        TextView tv_dischargeLevel = view.findViewById(R.id.tv_dischargeLevel);
        TextView tvOutStockTv = view.findViewById(R.id.tvOutStock);
        Button viewBtn = view.findViewById(R.id.view_btn);
        ImageView cardImg = view.findViewById(R.id.car_iv);
        LinearLayout linearPrice = view.findViewById(R.id.linearPrice);
        BidCarDetailItem.BuyGoodsBean buyGoodsBean = mData.get(position);
        nameTv.setText(buyGoodsBean.getCarModelName());
        // The amount shown comes from getShootPrice, while the visibility check further down tests
        // getPrice, so the two fields play separate roles.
        priceTv.setText(String.format(Locale.CHINA, "%s元", buyGoodsBean.getShootPrice()));
        // A missing city or registration time falls back to placeholder text; mileage is in units
        // of ten thousand km with two decimals, e.g. 3.456 prints as 3.46万公里.
        infoTv.setText(String.format(Locale.CHINA,"%s / %s / %.2f万公里",
                TextUtils.isEmpty(buyGoodsBean.getCarCityName())?"未知城市":buyGoodsBean.getCarCityName(),
                TextUtils.isEmpty(buyGoodsBean.getRegisterTime())?"未上牌":buyGoodsBean.getRegisterTime(),
                buyGoodsBean.getMileage()));
        
        // The 4S-store tag shows for any non-null store level other than 2; a null level hides it.
        if ((buyGoodsBean.getStoreLevel() != null) && (buyGoodsBean.getStoreLevel()!=2)) {
            tvOutStockTv.setVisibility(View.VISIBLE);
            tvOutStockTv.setText("4S店");
        } else {
            tvOutStockTv.setVisibility(View.GONE);
        }
        tv_price_label.setText("起投价");
        tv_dischargeLevel.setText(MicrocodeUtil.getDischargeLevelName2(String.valueOf(buyGoodsBean
                .getDischargeLevel
                ())));
        GlideUtil.loadImg(context, buyGoodsBean.getImgUrl(), cardImg);
        viewBtn.setOnClickListener(v -> {
            if(mOnBidBtnClickListener!=null){
                mOnBidBtnClickListener.onBidBtnClick(viewBtn,position);
            }
        });
        //价格为0时隐藏价格
        if (buyGoodsBean.getPrice() == 0) {
            // GONE removes the whole price row, so it takes no space in the page.
            linearPrice.setVisibility(View.GONE);
        } else {
            linearPrice.setVisibility(View.VISIBLE);
        }
        return view;
    }
    
    public void setOnItemClickBtnListener(OnBidBtnClickListener listener) {
        this.mOnBidBtnClickListener = listener;
    }
    
    public interface OnBidBtnClickListener {
        void onBidBtnClick(View view, int pos);
    }
}
