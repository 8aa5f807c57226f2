/*
 * Binds recommended-car items into cards: image, model name, retail and wholesale prices in 万元, a
 * city/registration/mileage line, and tags for consignment, emission level, accident type and
 * store level. How the wholesale price is shown depends on the two flags passed to
 * setLoginStateAndHaveSotre.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;

import java.util.List;
import java.util.Locale;

public class RecommendOrderAdapter extends BaseRecycleAdapter<RecommendCarInfo> {
    /**
     * Both flags start out false, so every wholesale price is masked until the setter is called.
     */
    private boolean isLogin;
    private boolean isHaveStore;
    public RecommendOrderAdapter(Context context, List<RecommendCarInfo> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, RecommendCarInfo item) {
        helper.setImgUrl(R.id.car_iv, item.getImgUrl());
        helper.setText(R.id.tv_title, item.getCarModelName());
        // A retail price of zero or less hides both the value and its label.
        if(item.getRetailPrice()>0){
            helper.getView(R.id.tv_retail_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_retail_price_label).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_retail_price, String.format(Locale.CHINA,"%.2f万元", item.getRetailPrice()));
        }else {
            helper.getView(R.id.tv_retail_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_retail_price_label).setVisibility(View.GONE);
        }
         if (isLogin && isHaveStore) {
             // Example: a wholesale price of 12.5 shows "12.50万元" when both flags are true, and
             // "12.xx万元" otherwise, because the cast to long drops the fraction.
             helper.setText(R.id.tv_price, String.format(Locale.CHINA,"%.2f万元", item.getWholesalePrice()));
         }else{
             helper.setText(R.id.tv_price, String.format(Locale.CHINA,"%d.xx万元", (long) item.getWholesalePrice()));
         }
        // A missing city or registration time is replaced with placeholder text. Mileage always
        // has two decimals.
        helper.setText(R.id.tv_info, String.format(Locale.CHINA,"%s / %s / %.2f万公里", TextUtils.isEmpty(item.getCarCityName()) ? "未知城市" : item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime()) ? "未上牌" : item.getRegisterTime(),
                item.getMileage()));
        // Only the value 1 shows the consignment tag.
        if(item.getIsConsignment() == 1){
            helper.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_consignment, "寄售代卖");
        }else {
            helper.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(item.getDischargeLevel()));
        helper.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);
        // An accident type of exactly "0" hides the tag. Any other value, including null, shows it
        // with the name returned by MicrocodeUtil.
        if (TextUtils.equals(item.getAccidentType(), "0")) {
            helper.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(item.getAccidentType()));
        }

        helper.setText(R.id.time_tv, item.getUpdateTime());
        // Store levels 2 and 3 set a badge, and null clears the badge with resource 0. Any other
        // non-null level leaves the image from the holder's last bind.
        if(item.getStoreLevel() != null) {
            if(item.getStoreLevel() == 2){
                helper.setImageRes(R.id.iv_level,R.drawable.person_list);
            }else if(item.getStoreLevel() == 3){
                helper.setImageRes(R.id.iv_level,R.drawable.ceo_list);
            }
        }else {
            helper.setImageRes(R.id.iv_level,0);
        }
    }

    /**
     * The new flags apply only to cards bound after this call; cards already on screen need a
     * refresh.
     */
    public void setLoginStateAndHaveSotre(boolean isLogin,boolean isHaveSotre){
         this.isLogin = isLogin;
         this.isHaveStore = isHaveSotre;
    }
}
