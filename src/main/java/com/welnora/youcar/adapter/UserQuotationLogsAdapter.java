/*
 * Binds a user's quotation history to rows. Each row shows a car listing with the same price, info
 * and tag lines as the store list, plus the first quote entry, a bid button and a button that
 * opens the full quote list. Clicks go to one OnQuotationLogsListener, which is read at tap time,
 * so it may be set after binding. The bid button is enabled only for listings whose status is 101.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserQuotationLogsAdapter extends BaseRecycleAdapter<UserQuotationLogs.UserQuotationLogsVosBean> {
    private OnQuotationLogsListener mListener;

    public UserQuotationLogsAdapter(Context mContext, List<UserQuotationLogs.UserQuotationLogsVosBean> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, UserQuotationLogs.UserQuotationLogsVosBean item) {
        holder.setImgUrl(R.id.car_iv, item.getFirstImgUrl());
        // Level 2 and level 3 map to their badge drawables, and a null level passes 0 to clear the
        // badge.
        if (item.getStoreLevel() != null) {
            if (item.getStoreLevel() == 2) {
                holder.setImageRes(R.id.iv_level, R.drawable.person_list);
            } else if (item.getStoreLevel() == 3) {
                holder.setImageRes(R.id.iv_level, R.drawable.ceo_list);
            }
        } else {
            holder.setImageRes(R.id.iv_level, 0);
        }
        TextView tvStatus = (TextView) holder.getView(R.id.status_tv);
        Button bid_btn = (Button) holder.getView(R.id.bid_btn);
        // Status 101 hides the status label and enables the blue bid button; any other status
        // shows the label and disables the button on a grey background, so taps on it never reach
        // onOfferPrice.
        if (item.getGoodsStatus() == 101) {
            tvStatus.setVisibility(View.GONE);
            bid_btn.setEnabled(true);
            bid_btn.setBackgroundResource(R.drawable.btn_blue_corner);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            bid_btn.setEnabled(false);
            bid_btn.setBackgroundResource(R.drawable.btn_grey_corner);
        }
        //覆盖数据，更新View
        holder.setText(R.id.tv_title, item.getCarModelName());
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "%.2f万元", item.getWholesalePrice()));
        // City and registration time fall back to "未知城市" and "未上牌" when empty or null, e.g. a null
        // city with mileage 2.4 gives "未知城市 / … / 2.40万公里".
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                TextUtils.isEmpty(item.getCarCityName()) ? "未知城市" : item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime()) ? "未上牌" : item.getRegisterTime(),
                item.getMileage()));

        if (item.getIsConsignment() == 1) {//寄售代卖
            holder.getView(R.id.tv_consignment).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consignment, "寄售代卖");
        } else {
            holder.getView(R.id.tv_consignment).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(item.getDischargeLevel()));
        holder.getView(R.id.tv_dischargeLevel).setVisibility(View.VISIBLE);

        if (TextUtils.equals(item.getAccidentType(), "0")) {//事故类型
            holder.getView(R.id.tv_sg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_sg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_sg, MicrocodeUtil.getAccidentType2(item.getAccidentType()));
        }

        // A null or empty update time is shown as an empty string.
        holder.setText(R.id.time_tv, TextUtils.isEmpty(item.getUpdateTime()) ? "" : item.getUpdateTime());
        final List<UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean> logsVos = item.getQuotationLogsVos();
        LinearLayout quotePrice_Layout = (LinearLayout) holder.getView(R.id.quotePrice_layout);
        Button moreBtn = (Button) holder.getView(R.id.more_btn);
        // With at least one log entry, the first entry fills the quote time and price; quote type
        // 2 prefixes the price with "（已达到批发价）", e.g. 8.6 becomes "（已达到批发价）8.60万元". The more button
        // appears only when there are two or more entries.
        if (logsVos != null && !logsVos.isEmpty()) {//有报价信息
            quotePrice_Layout.setVisibility(View.VISIBLE);
            holder.setText(R.id.quoteTime_tv, logsVos.get(0).getQuoteTime());
            String tipReachWholesalePrice = logsVos.get(0).getQuoteType() == 2 ? "（已达到批发价）" : "";
            holder.setText(R.id.quotePrice_tv, String.format(Locale.CHINA, "%s%.2f万元",
                    tipReachWholesalePrice,
                    logsVos.get(0).getQuotePrice()));
            if (logsVos.size() > 1) {
                moreBtn.setVisibility(View.VISIBLE);
            } else {
                moreBtn.setVisibility(View.GONE);
            }
        } else {
            // A null or empty log list hides the quote block and the more button together.
            quotePrice_Layout.setVisibility(View.GONE);
            moreBtn.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind, so a reused row reports its current item;
        // the more button hands over the item's full log list.
        moreBtn.setOnClickListener(v -> {
            if (mListener != null)
                mListener.showMoreQuotationLogs(item.getQuotationLogsVos());
        });
        // Reports the goods id together with the wholesale price shown in the row.
        bid_btn.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onOfferPrice(item.getGoodsId(), item.getWholesalePrice());
        });


    }

    public void setOnQuotationLogsListener(OnQuotationLogsListener listener) {
        this.mListener = listener;
    }


    /**
     * Both callbacks receive values taken from the tapped row's item, not row positions.
     */
    public interface OnQuotationLogsListener {
        void showMoreQuotationLogs(ArrayList<UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean> logsVos);

        void onOfferPrice(int good_id, double price);
    }
}
