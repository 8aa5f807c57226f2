/*
 * Multi-select grid of Microcode filter options, with optional colour swatches. selectItem holds
 * the chosen items and onBindViewHolder highlights a row when its code matches any of them; with
 * an empty selection the row at defaultPosition is highlighted instead. setCheckItem toggles one
 * row while keeping an item with an empty code apart from all others and enforcing an optional
 * cap, and setCheckItems replaces the selection by code. setCarColor only changes rows bound after
 * it is called, and setMaxNum only affects later toggles.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class FilterMultipleAdapter extends BaseRecycleAdapter<Microcode> {

    /**
     * Starts at 0, so the first row is highlighted while nothing is selected; -1 turns that
     * fallback off.
     */
    private int defaultPosition = 0;

    private ArrayList<Microcode> selectItem;
    /**
     * Null means no cap; the boxed type lets the unset state be told apart from every number.
     */
    private Integer maxNum;


    /**
     * When true, convert puts a colour swatch to the left of each label.
     */
    private boolean carColor = false;

    public FilterMultipleAdapter(Context context, List<Microcode> data, int layoutId) {
        super(context, data, layoutId);
        selectItem = new ArrayList<>();
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    protected void convert(RecycleViewHolder helper, Microcode item) {
        helper.setText(R.id.text, item.getCodeName());
        if (carColor) {
            TextView nameTv = (TextView) helper.getView(R.id.text);
            int drawableId;
            // Codes "1" to "11" and "99" pick a swatch, and every other code, including an empty
            // one, gets the unlimited swatch. The code must not be null here, since switching on a
            // null String throws NullPointerException.
            switch (item.getCode()) {
                case "1":
                    drawableId = R.drawable.color_white;
                    break;
                case "2":
                    drawableId = R.drawable.color_silvery;
                    break;
                case "3":
                    drawableId = R.drawable.color_gray;
                    break;
                case "4":
                    drawableId = R.drawable.color_black;
                    break;
                case "5":
                    drawableId = R.drawable.color_red;
                    break;
                case "6":
                    drawableId = R.drawable.color_blue;
                    break;
                case "7":
                    drawableId = R.drawable.color_brown;
                    break;
                case "8":
                    drawableId = R.drawable.color_yellow;
                    break;
                case "9":
                    drawableId = R.drawable.color_orange;
                    break;
                case "10":
                    drawableId = R.drawable.color_green;
                    break;
                case "11":
                    drawableId = R.drawable.color_champagne;
                    break;
                case "99":
                    drawableId = R.drawable.color_other;
                    break;
                default:
                    drawableId = R.drawable.color_unlimited;
                    break;
            }
            nameTv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            // setCompoundDrawablePadding takes pixels, so the gap between swatch and text is 10
            // px.
            nameTv.setCompoundDrawablePadding(10);
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Microcode item = mData.get(position);
        if (!selectItem.isEmpty()) {
            boolean result = false;
            for (Microcode homepageBrand : selectItem) {
                if (TextUtils.equals(item.getCode(), homepageBrand.getCode())) {
                    result = true;
                    break;
                }
            }
            if (result) {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.themeColor));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_blue_bg);
            } else {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color_32));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_grey_bg);
            }
        } else {
            if (defaultPosition != -1) {
                if (defaultPosition == position) {
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.themeColor));
                    holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_blue_bg);
                } else {
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color_32));
                    holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_grey_bg);
                }
            } else {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color_32));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_grey_bg);
            }
        }

    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        setCheckItem(position);
    }

    public void setCheckItem(int position) {
        // Out-of-range positions are ignored without a refresh.
        if (position >= 0 && mData.size() > position) {
            Microcode item = mData.get(position);
            // An item whose code is empty or null is exclusive: choosing it replaces the whole
            // selection with just that item, and choosing it again leaves it selected rather than
            // toggling it off.
            if (TextUtils.isEmpty(item.getCode())) {
                if (!selectItem.isEmpty()) {
                    selectItem.clear();
                }
                selectItem.add(item);
            } else {
                if (!selectItem.contains(mData.get(position))) {
                    // The cap applies only when adding: with maxNum 3 and three items chosen, a
                    // fourth tap shows the toast and returns before any change or refresh.
                    if (maxNum != null && selectItem.size() >= maxNum) {
                        ToastUtil.shortToast("最多选3个主营车档次");
                        return;
                    }
                    // Adding an item with a code first drops a previously chosen empty-code item,
                    // so the two kinds are never selected together.
                    for (Microcode microcode : selectItem) {
                        if (TextUtils.isEmpty(microcode.getCode())) {
                            selectItem.clear();
                            break;
                        }
                    }
                    selectItem.add(mData.get(position));
                } else {
                    // Removing the last chosen item leaves the selection empty, so the
                    // defaultPosition row is highlighted again.
                    selectItem.remove(mData.get(position));
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setCheckItems(ArrayList<Microcode> results) {
        if (!selectItem.isEmpty()) {
            selectItem.clear();
        }
        if (results != null && !results.isEmpty()) {
            for (Microcode microcode : results) {
                // Every data item whose code matches a result is added, so results absent from the
                // data are dropped, and maxNum is not checked here.
                for (Microcode brand : mData) {
                    if (TextUtils.equals(microcode.getCode(), brand.getCode())) {
                        selectItem.add(brand);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Read in convert, so rows already bound keep their look until they are bound again.
     */
    public void setCarColor(boolean carColor) {
        this.carColor = carColor;
    }

    public List<Microcode> getData() {
        return mData;
    }

    public ArrayList<Microcode> getSelectItem() {
        return selectItem;
    }
}
