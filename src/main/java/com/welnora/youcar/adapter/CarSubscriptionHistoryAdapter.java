/*
 * Renders one saved subscription filter per row. The title is built from the brand and series
 * entries. The content line joins regions, mileage, price and car-age ranges, and vehicle types.
 * Each part is appended with a trailing "/", and the last slash is cut off before the text is set.
 * A delete listener set before binding is attached to each row's delete button and receives that
 * row's layout position at click time.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;

import java.util.List;
import java.util.Locale;

public class CarSubscriptionHistoryAdapter extends BaseRecycleAdapter<CarSubscrptionHistory> {
    private OnDelClickListener mOnDelClickListener = null;

    public CarSubscriptionHistoryAdapter(Context context, List<CarSubscrptionHistory> list, int layoutRes) {
        super(context, list, layoutRes);
    }
    @Override
    protected void convert(RecycleViewHolder holder, CarSubscrptionHistory itemData) {
        // A brand with no series adds only the brand name. The first entry with a series adds
        // brand and series. Later entries with a series add only the series name, so [A with S1, A
        // with S2] builds "A/S1/S2/".
        StringBuffer brand = new StringBuffer();
        if (itemData.getSubscribeBrandVos() != null && itemData.getSubscribeBrandVos().size() > 0) {
            for (int i = 0; i < itemData.getSubscribeBrandVos().size(); i++) {
                if (TextUtils.isEmpty(itemData.getSubscribeBrandVos().get(i).getSeriesName())) {//未限制车系
                    brand.append(itemData.getSubscribeBrandVos().get(i).getBrandName() + "/");
                } else {
                    if (i == 0) {
                        brand.append(itemData.getSubscribeBrandVos().get(i).getBrandName() + "/" + itemData.getSubscribeBrandVos().get(i).getSeriesName() + "/");
                    } else {
                        brand.append(itemData.getSubscribeBrandVos().get(i).getSeriesName() + "/");
                    }
                }
            }
        }
        // The substring drops the trailing slash, so "A/S1/S2/" shows as "A/S1/S2". With no brand
        // entries the title falls back to the unrestricted-brand text.
        holder.setText(R.id.tvTitle, "丨 " + (!TextUtils.isEmpty(brand.toString()) ? brand.toString().substring(0, brand.toString().length() - 1) : "品牌不限"));
        StringBuffer content = new StringBuffer();
        // Regions follow the same pattern. A province with no city is added alone. The first entry
        // with a city adds province and city. Later entries add only the city.
        if (itemData.getSubscribeCityVos() != null && itemData.getSubscribeCityVos().size() > 0) {
            for (int i = 0; i < itemData.getSubscribeCityVos().size(); i++) {
                if (TextUtils.isEmpty(itemData.getSubscribeCityVos().get(i).getCityName())) {//未限制
                    content.append(itemData.getSubscribeCityVos().get(i).getProvinceName() + "/");
                } else {
                    if (i == 0) {
                        content.append(itemData.getSubscribeCityVos().get(i).getProvinceName() + "/" + itemData.getSubscribeCityVos().get(i).getCityName() + "/");

                    } else {
                        content.append(itemData.getSubscribeCityVos().get(i).getCityName() + "/");
                    }
                }
            }
        }
        // A range is shown only when at least one bound is non-zero, and a zero max means
        // open-ended. For example, min 3 and max 0 gives "3.00万公里以上", while min 1 and max 5 gives
        // "1.00-5.00万公里".
        if (itemData.getMinMileage() != 0 || itemData.getMaxMileage() != 0) {
            if (itemData.getMaxMileage() == 0) {
                content.append(String.format(Locale.CHINA, "%.2f万公里以上", itemData.getMinMileage()) + "/");
            } else {
                content.append(String.format(Locale.CHINA, "%.2f-%.2f万公里", itemData.getMinMileage(), itemData.getMaxMileage()) + "/");
            }
        }
        // Price ranges use the same rule as mileage. Min 10 and max 0 gives "10.00万元以上".
        if (itemData.getMinPrice() != 0 || itemData.getMaxPrice() != 0) {
            if (itemData.getMaxPrice() == 0) {
                content.append(String.format(Locale.CHINA, "%.2f万元以上", itemData.getMinPrice()) + "/");
            } else {
                content.append(String.format(Locale.CHINA, "%.2f-%.2f万元", itemData.getMinPrice(), itemData.getMaxPrice()) + "/");
            }
        }
        // Car-age bounds are printed with %s, so they appear as plain text rather than with two
        // decimals.
        if (itemData.getMaxCarYear() != 0 || itemData.getMinCarYear() != 0) {
            if (itemData.getMaxCarYear() == 0) {//车龄
                content.append(String.format(Locale.CHINA, "%s年以上", itemData.getMinCarYear()) + "/");
            } else {//车龄
                content.append(String.format(Locale.CHINA, "%s-%s年", itemData.getMinCarYear(), itemData.getMaxCarYear()) + "/");
            }
        }
        // Null entries are skipped, and 0 adds the unrestricted text. Any other code appends the
        // string form of VehicleTypeEnum.of(type).
        if (itemData.getVehicleType() != null && itemData.getVehicleType().size() > 0) {//车型
            for (Integer type : itemData.getVehicleType()) {
                if (type == null) continue;
                if (type == 0) {
                    content.append("不限" + "/");
                    continue;
                }
                content.append(VehicleTypeEnum.of(type) + "/");
            }
        }

        // The trailing slash is trimmed the same way. A filter with no parts leaves the content
        // text empty.
        holder.setText(R.id.tvContent, !TextUtils.isEmpty(content.toString()) ? content.toString().substring(0, content.toString().length() - 1) : "");

        TextView btnDel = holder.getView(R.id.btnDel);
        // The click handler is only attached when a delete listener exists at bind time. The
        // layout position is read on click, so it matches the row's current place after earlier
        // rows are removed.
        if (mOnDelClickListener != null) {
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDelClickListener.onDelClick(btnDel, holder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Must be set before rows are bound, because convert only attaches clicks when this listener
     * is non-null.
     */
    public void setOnItemClickBtnListener(OnDelClickListener mOnDelClickListener) {
        this.mOnDelClickListener = mOnDelClickListener;
    }

    public CarSubscrptionHistory getItem(int position) {
        return mData.get(position);
    }

    /**
     * Receives the delete button and the row's layout position at the time of the click.
     */
    public interface OnDelClickListener {
        void onDelClick(View view, int position);
    }
}
