/*
 * Lists inspection categories, and each row holds its own nested list of selected items. The outer
 * row shows the category name and either a selected or a please-choose label. Inside convert, a
 * child adapter is built for that row that shows each selected item's name, its joined
 * descriptions and a delete icon. Delete taps go to the listener from setOnItemItemsClickListener,
 * together with the item, its position and the nested list it sits in, so the caller can change
 * that list and rebind. The listener must be set before rows are bound, because the delete handler
 * is only attached when the listener is non-null at bind time.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCheck;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItemMiaoshu;

import java.util.List;

public class CarJianceProAdapter extends BaseRecycleAdapter<CarCheck> {

    public CarJianceProAdapter(Context context, List<CarCheck> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    /**
     * Read when each nested row is bound, not when it is tapped. Rows bound while this is null get
     * no delete handler.
     */
    private OnItemItemsClickListener onItemItemsClickListener = null;
    /**
     * Reassigned on every outer bind, so it refers only to the child adapter of the most recently
     * bound row.
     */
    BaseRecycleAdapter<CarCheckSelectItem> baseRecycleAdapter;

    @Override
    protected void convert(RecycleViewHolder holder, final CarCheck carCheck) {

        holder.setText(R.id.tvTitle, carCheck.getCheckName());
        final List<CarCheckSelectItem> list = carCheck.getCarCheckSelectItemList();

        RecyclerView recyclerViewItem = holder.getView(R.id.recyclerViewItem);
        // A non-empty selection shows the selected label, the divider and the nested list. A null
        // or empty one hides the divider and the list and shows the please-choose prompt.
        if (list != null && list.size() > 0) {
            holder.setText(R.id.tvDesc, "已选");
            holder.getView(R.id.viewline).setVisibility(View.VISIBLE);
            recyclerViewItem.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tvDesc, "请选择");
            holder.getView(R.id.viewline).setVisibility(View.GONE);
            recyclerViewItem.setVisibility(View.GONE);
        }

        // A new layout manager and child adapter are made on every bind, so a recycled row view
        // shows this category's list and not the list of a category it showed before.
        recyclerViewItem.setLayoutManager(new
                LinearLayoutManager(mContext));
        baseRecycleAdapter = new BaseRecycleAdapter<CarCheckSelectItem>(mContext, list, R.layout.item_car_chejian_pro_item) {

            @Override
            protected void convert(RecycleViewHolder holder, final CarCheckSelectItem carCheck) {
                // Captured at bind time and passed to onDelClick as an index into list, the same
                // list this child adapter displays.
                int position2 = holder.getLayoutPosition();
                holder.setText(R.id.tvTitle, carCheck.getCheckName());

                List<CarCheckSelectItemMiaoshu> miaoshuList = carCheck.getMiaoshuList();

                String desc = "";
                // Descriptions are joined with an ASCII semicolon. A null or empty list leaves the
                // text empty.
                if (miaoshuList != null && !miaoshuList.isEmpty()) {

                    for (CarCheckSelectItemMiaoshu miaoshu : miaoshuList) {
                        if (TextUtils.isEmpty(desc)) {
                            desc = miaoshu.getMsItemName();
                        } else {
                            desc += ";" + miaoshu.getMsItemName();
                        }
                    }
                }
                holder.setText(R.id.tvDesc, desc);

                ImageView ivDel = holder.getView(R.id.ivDel);

                if (onItemItemsClickListener != null) {
                    ivDel.setOnClickListener(v -> onItemItemsClickListener.onDelClick(ivDel, carCheck, position2, list));
                }
            }


        };
        recyclerViewItem.setAdapter(baseRecycleAdapter);
        baseRecycleAdapter.notifyDataSetChanged();


    }


    public interface OnItemItemsClickListener {
        void onDelClick(View view, CarCheckSelectItem carCheck, int position, List<CarCheckSelectItem> list);

    }

    public void setOnItemItemsClickListener(OnItemItemsClickListener onItemItemsClickListener) {
        this.onItemItemsClickListener = onItemItemsClickListener;
    }
}
