/*
 * Fills a car enquiry row from an EnquiryCarBase: image, model name, price, a city / registration
 * / mileage line, tags for accident type, emission level and consignment, update time and enquiry
 * count. Numeric codes for the tags map to fixed Chinese labels, and a code outside the known set
 * hides that tag. A view button reports its position to a listener set through
 * setOnItemClickBtnListener; convert attaches the click handler only when a listener already
 * exists, so it has to be set before rows bind.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.EnquiryCar;

import java.util.List;
import java.util.Locale;

/**
 * 查询车辆列表
 */
public class EnquiryCarAdapter extends BaseRecycleAdapter<EnquiryCar.EnquiryCarBase> {

    /**
     * Read while convert runs, not at tap time; rows bound while it is null get no click handler
     * on the button.
     */
    private OnItemClickBtnListener mOnItemClickListener = null;

    public EnquiryCarAdapter(Context context, List<EnquiryCar.EnquiryCarBase> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, EnquiryCar.EnquiryCarBase item) {
        helper.setImgUrlWi(R.id.car_iv, item.getFileUrl());
        TextView nameTv = (TextView) helper.getView(R.id.tv_title);
        TextView priceTv = (TextView) helper.getView(R.id.tv_price);
        TextView tvInfo = (TextView) helper.getView(R.id.tv_info);
        TextView dischargeLevelTv = (TextView) helper.getView(R.id.tv_dischargeLevel);
        TextView consignmentTv = (TextView) helper.getView(R.id.tv_consignment);
        TextView accingTv = (TextView) helper.getView(R.id.tv_sg);
        TextView timeTv = (TextView) helper.getView(R.id.time_tv);

        // Accident types 1 to 6 each pick a label; any other value hides the tag view.
        if (((EnquiryCar.EnquiryCarBase) item).getAccidentType() == 1) {
            accingTv.setText("结构性损伤已修复");
        } else if (((EnquiryCar.EnquiryCarBase) item).getAccidentType() == 2) {
            accingTv.setText("结构性损伤未修复");
        } else if (((EnquiryCar.EnquiryCarBase) item).getAccidentType() == 3) {
            accingTv.setText("事故残值");
        } else if (((EnquiryCar.EnquiryCarBase) item).getAccidentType() == 4) {
            accingTv.setText("涉水");
        } else if (((EnquiryCar.EnquiryCarBase) item).getAccidentType() == 5) {
            accingTv.setText("泡水");
        } else if (((EnquiryCar.EnquiryCarBase) item).getAccidentType() == 6) {
            accingTv.setText("火烧");
        } else {
            accingTv.setVisibility(View.GONE);
        }

        // Both values are formatted with two decimals and a unit suffix; for example a retail
        // price of 12.5 becomes "12.50万" and a mileage of 3 becomes "3.00万公里". Locale.CHINA fixes
        // the decimal separator as a dot.
        String price = String.format(Locale.CHINA, "%.2f万", Double.valueOf(((EnquiryCar.EnquiryCarBase) item).getRetailPrice()));
        String mileage = String.format(Locale.CHINA, "%.2f万公里", Double.valueOf(((EnquiryCar.EnquiryCarBase) item).getMileage()));
        nameTv.setText(item.getCarModelName());
        priceTv.setText(price);
        String registerTime = item.getRegisterTime();
        // A null registration time is replaced with the not-registered text, so the info line
        // reads "city / 未上牌 / 3.00万公里" instead of printing null; an empty string is shown as it
        // is.
        if (registerTime == null) {
            registerTime = "未上牌";
        }
        tvInfo.setText(item.getCarCityName() + " / " + registerTime + " / " + mileage);

        // Emission levels 1 to 5 map to labels from 国六 down to new-energy electric; any other
        // value hides the tag.
        if (((EnquiryCar.EnquiryCarBase) item).getDischargeLevel() == 1) {
            dischargeLevelTv.setText("国六");
        } else if (((EnquiryCar.EnquiryCarBase) item).getDischargeLevel() == 2) {
            dischargeLevelTv.setText("国五");
        } else if (((EnquiryCar.EnquiryCarBase) item).getDischargeLevel() == 3) {
            dischargeLevelTv.setText("国四");
        } else if (((EnquiryCar.EnquiryCarBase) item).getDischargeLevel() == 4) {
            dischargeLevelTv.setText("国三及以下");
        } else if (((EnquiryCar.EnquiryCarBase) item).getDischargeLevel() == 5) {
            dischargeLevelTv.setText("新能源电动");
        } else {
            dischargeLevelTv.setVisibility(View.GONE);
        }

        // Only a consignment flag of exactly 1 shows the tag; every other value hides it.
        if (((EnquiryCar.EnquiryCarBase) item).getIsConsignment() == 1) {
            consignmentTv.setText("寄售代买");
        } else {
            consignmentTv.setVisibility(View.GONE);
        }
        timeTv.setText(((EnquiryCar.EnquiryCarBase) item).getUpdateTime());


        if (!TextUtils.isEmpty(String.valueOf(((EnquiryCar.EnquiryCarBase) item).getEnquiryNum()))) {
            helper.setText(R.id.enquiry_num, String.valueOf(((EnquiryCar.EnquiryCarBase) item).getEnquiryNum()));
        }
        Button button = (Button) helper.getView(R.id.view_btn);

        if (mOnItemClickListener != null) {
            // The position is read when the button is clicked, through getLayoutPosition, so it
            // reflects the row's current place in the list; the listener receives the button
            // itself as the view.
            button.setOnClickListener(v -> {
                int clickPosition = helper.getLayoutPosition();
                mOnItemClickListener.onItemClick(button, clickPosition);
            });
        }

    }

    public interface OnItemClickBtnListener {
        void onItemClick(View view, int position);
    }

    /**
     * Call before the list binds its rows; rows bound earlier keep no click handler until they are
     * bound again.
     */
    public void setOnItemClickBtnListener(OnItemClickBtnListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
