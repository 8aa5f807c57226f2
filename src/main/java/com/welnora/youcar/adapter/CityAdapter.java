/*
 * Shows CityInfo entries as text rows, using the theme color for selected rows and a plain text
 * color for the rest, and keeps a list of the positions that are currently selected. A click on an
 * entry with a null city id is a command rather than a city: the entry named "取消重选" asks the
 * listener to close the menu, and any other such entry asks it to select all. A click on a real
 * city flips its selected flag, redraws that row, updates the position list and passes the whole
 * data list with the positions to the listener. Binding a row also syncs the position list, but
 * only once a listener is set.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseRecycleAdapter<CityInfo> {
    private OnChangeListener mListener;
    /**
     * Positions, not city ids, of selected rows; the contains checks keep each position in the
     * list once.
     */
    private List<Integer> selectedIndex = new ArrayList<>();

    public CityAdapter(Context context, List<CityInfo> data, int layoutResId) {
        super(context, data, layoutResId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, CityInfo item) {
        holder.setText(R.id.tv_name, item.getCityName());
        final TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        if (item.isSelected()) {
            //选中
            tv_name.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        } else {
            //未选中
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
        }
        // This entry always shows the theme color, overriding the color picked from its selected
        // flag above.
        if (item.getCityId() == null && TextUtils.equals(item.getCityName(), "取消重选")) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        }

        // The handler is set again on every convert and reads mData by position when the click
        // happens, so it acts on the current list contents.
        setOnItemClickListener((view, list, position) -> {
            CityInfo info = mData.get(position);
            if (info == null) {
                return;
            }
            if (info.getCityId() == null) {
                //全部或不限
                if (TextUtils.equals(info.getCityName(), "取消重选")) {
                    if (mListener != null) {
                        mListener.onCloseSlideMenu();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onSelectAllProvince();
                    }
                }
            } else {
                ((CityInfo) mData.get(position)).setSelected(!((CityInfo) mData.get(position)).isSelected());
                notifyItemChanged(position);
                //每一次点击刷新之前判断集合中是否存在该下标
                if (mData.get(position).isSelected()) {
                    if (!selectedIndex.contains(position)) {
                        selectedIndex.add(position);
                    }
                } else {
                    if (selectedIndex.contains(position)) {
                        // The Integer cast calls remove(Object), which removes the value; with
                        // list [5, 3] and position 3 it leaves [5] instead of removing index 3.
                        selectedIndex.remove((Integer) position);
                    }
                }

                if (mListener != null) {
                    // The listener receives the live selectedIndex list itself, so later clicks
                    // change the list it holds.
                    mListener.onChangeItemClick(mData, selectedIndex);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CityInfo info = mData.get(position);
        //每一次创建新的Item刷新之前判断集合中是否存在该下标
        if (mListener != null) {
            // Each bind reports to the listener again, so scrolling rows into view also triggers
            // onChangeItemClick.
            if (info.isSelected()) {
                if (!selectedIndex.contains(position)) {
                    selectedIndex.add(position);
                }
            } else {
                if (selectedIndex.contains(position)) {
                    selectedIndex.remove((Integer) position);
                }
            }
            if (mListener != null) {
                mListener.onChangeItemClick(mData, selectedIndex);
            }
        }
    }


    public void setOnChangeListener(OnChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnChangeListener {
        void onSelectAllProvince();

        void onChangeItemClick(List<CityInfo> data, List<Integer> index);

        void onCloseSlideMenu();
    }

}
