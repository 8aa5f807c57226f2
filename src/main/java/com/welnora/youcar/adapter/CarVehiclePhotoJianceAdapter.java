/*
 * Shows a grid of photo slots, one per PhotoBean. A slot with a photo path shows the image and may
 * show a delete button; a slot with an empty path shows an add icon instead. convert sets each
 * row's visuals from its item's path, detail and canDelete flags. onBindViewHolder runs the base
 * bind first and then wires the delete button to the registered OnDeleteClickListener. The adapter
 * never changes the list itself, so any removal is left to that listener.
 */
package com.welnora.youcar.adapter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.widget.SquareImageView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class CarVehiclePhotoJianceAdapter extends BaseRecycleAdapter<PhotoBean> {

    private OnDeleteClickListener mDeleteListener;
    private AppCompatActivity mActivity;
    private Integer isShowTxt;
    private Integer mPosition;

    public void isShowTxt(Integer isShowTxt) {
        this.isShowTxt = isShowTxt;
    }

    public void setmPosition(Integer mPosition) {
        this.mPosition = mPosition;
    }

    public CarVehiclePhotoJianceAdapter(AppCompatActivity activity, List<PhotoBean> data, int layoutId) {
        super(activity, data, layoutId);
        this.mActivity = activity;

    }

    @Override
    protected void convert(RecycleViewHolder holder, PhotoBean item) {
        SquareImageView ivImg = holder.getView(R.id.car_iv);
        ImageView ivAdd = holder.getView(R.id.plus_iv);
        ImageButton ibDelete = holder.getView(R.id.ib_delete);

        // TextUtils.isEmpty treats both null and "" as no photo, so either case falls to the
        // add-icon branch.
        if (!TextUtils.isEmpty(item.getPhotoPath())) {
            ivAdd.setVisibility(View.GONE);
            // In detail mode the delete button follows the item's own canDelete flag; outside
            // detail mode every filled slot can be deleted.
            if (item.isDetail()) {
                ibDelete.setVisibility(item.isCanDelete() ? View.VISIBLE : View.GONE);
            } else {
                ibDelete.setVisibility(View.VISIBLE);
            }
            holder.setImgUrl(R.id.car_iv, item.getPhotoPath());
        } else {
            ivAdd.setVisibility(View.VISIBLE);
            ibDelete.setVisibility(View.GONE);
            // Holders are reused, so clearing the drawable keeps an empty slot from showing a
            // photo left over from an earlier row.
            ivImg.setImageDrawable(null);
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        PhotoBean photoBean = mData.get(position);
        TextView tv_edit = (TextView) holder.getView(R.id.edit_view);

        ImageButton ib = holder.getView(R.id.ib_delete);
        // The callback gets the live backing list and the position captured when this row was
        // bound.
        ib.setOnClickListener(v -> {
            if (mDeleteListener != null) {
                mDeleteListener.onDelete(mData, position);
            }
        });

    }

    public List<PhotoBean> getData() {
        return mData;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }

    /**
     * Receives the adapter's own list, so whatever the implementer removes from it is what the
     * grid shows after a refresh.
     */
    public interface OnDeleteClickListener {
        void onDelete(List<PhotoBean> data, int position);
    }
}
